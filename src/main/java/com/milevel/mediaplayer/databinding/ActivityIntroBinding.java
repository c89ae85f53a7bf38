/*
 * Binds the activity_intro layout to typed fields for a ViewPager, a DotsIndicator from the
 * viewpagerdotsindicator library, and several text views. inflate builds the tree and passes its
 * root to bind, which resolves the six required children in a fixed order and stores them through
 * the private constructor. The fields are final, so the binding always refers to the tree it was
 * built from. The first required view not found stops binding with a NullPointerException naming
 * its ID.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroBinding implements ViewBinding {
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvStarted;
    public final ViewPager viewPager;
    public final DotsIndicator indicator;
    private final ConstraintLayout rootView;
    /**
     * Refers to the same instance as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout container;

    private ActivityIntroBinding(ConstraintLayout rootView, ConstraintLayout container, DotsIndicator indicator, AppCompatTextView tvDescription, AppCompatTextView tvNext, AppCompatTextView tvStarted, AppCompatTextView tvTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.indicator = indicator;
        this.tvDescription = tvDescription;
        this.tvNext = tvNext;
        this.tvStarted = tvStarted;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root unattached.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added to parent only when attachToParent is true,
     * and that path needs a non-null parent.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
     * before any lookup. Each lookup then records its ID in id, and the first null result skips
     * the rest.
     */
    public static ActivityIntroBinding bind(View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator != null) {
                id = R.id.tv_description;
                AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tv_next;
                    AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
                    if (tvNext != null) {
                        id = R.id.tv_started;
                        AppCompatTextView tvStarted = ViewBindings.findChildViewById(rootView, id);
                        if (tvStarted != null) {
                            id = R.id.tv_title;
                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R.id.view_pager;
                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    return new ActivityIntroBinding(container, container, indicator, tvDescription, tvNext, tvStarted, tvTitle, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if indicator through tv_title are all present but view_pager is absent, id
        // equals R.id.view_pager, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
