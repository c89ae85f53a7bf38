/*
 * Binds the three required views of the activity_splash layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the views in a fixed order
 * and either builds the instance or throws for the first absent id.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.com.oblenex.lite.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the RoundedImageView library class, so the element with this id must be that class
     * or a subclass.
     */
    @NonNull
    public final RoundedImageView logo;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final AppCompatTextView tvBottom;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView logo, @NonNull LinearProgressIndicator progress,
            @NonNull AppCompatTextView tvBottom) {
        this.rootView = rootView;
        this.logo = logo;
        this.progress = progress;
        this.tvBottom = tvBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Needs a non-null parent when attachToParent is true; inflation itself never attaches, so
        // this is the only place the root joins the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.logo;
            // The generic result is cast to the local's type on assignment, so a view of another
            // class throws ClassCastException here instead of reaching the missing-view path.
            RoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the root cast can still fail if
            // the root is not a ConstraintLayout.
            return new ActivitySplashBinding((ConstraintLayout) rootView, logo, progress, tvBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if progress is absent, logo is found, id stays at R.id.progress, the break
        // skips the tv_bottom lookup, and the message names progress.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
