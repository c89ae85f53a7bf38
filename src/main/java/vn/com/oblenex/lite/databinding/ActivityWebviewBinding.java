/*
 * Binds the activity_webview layout's thirteen required views to typed, final fields so callers
 * avoid repeated id lookups. Either inflate overload inflates the layout and passes the root to
 * bind; bind can also be applied to an existing tree. bind looks the views up in a fixed order,
 * stops at the first absent one and throws with its resource name, and otherwise returns an
 * instance whose fields are all non-null. One of the fields uses the app's own PlayVideoView
 * widget class.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.widget.PlayVideoView;

public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * Root of the bound tree, handed back by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final CardView cardEnterUrl;

    @NonNull
    public final CardView cardUrl;

    @NonNull
    public final AppCompatEditText edtUrl;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBookmark;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final AppCompatImageView ivHome;

    @NonNull
    public final AppCompatImageView ivNext;

    /**
     * Typed as the app's PlayVideoView, so the element with this id must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final PlayVideoView playVideoView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final WebView webview;

    /**
     * Only bind calls this, after checking every view it passes.
     */
    private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull CardView cardEnterUrl,
            @NonNull CardView cardUrl, @NonNull AppCompatEditText edtUrl,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBookmark,
            @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivHome,
            @NonNull AppCompatImageView ivNext, @NonNull PlayVideoView playVideoView,
            @NonNull ProgressBar progressbar, @NonNull AppCompatTextView tvAddress,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.cardEnterUrl = cardEnterUrl;
        this.cardUrl = cardUrl;
        this.edtUrl = edtUrl;
        this.ivBack = ivBack;
        this.ivBookmark = ivBookmark;
        this.ivClear = ivClear;
        this.ivHome = ivHome;
        this.ivNext = ivNext;
        this.playVideoView = playVideoView;
        this.progressbar = progressbar;
        this.tvAddress = tvAddress;
        this.webview = webview;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        // attachToParent true requires a non-null parent, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is held in a local until all thirteen are present, so a failure partway
     * leaves no partial binding behind.
     */
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The ids mix camelCase and snake_case names, but each is looked up the same way; only
            // their position in this sequence matters for which one is reported.
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.card_enter_url;
            CardView cardEnterUrl = ViewBindings.findChildViewById(rootView, id);
            if (cardEnterUrl == null) {
                break missingId;
            }

            id = R.id.card_url;
            CardView cardUrl = ViewBindings.findChildViewById(rootView, id);
            if (cardUrl == null) {
                break missingId;
            }

            id = R.id.edt_url;
            AppCompatEditText edtUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtUrl == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bookmark;
            AppCompatImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
            if (ivBookmark == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_home;
            AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.playVideoView;
            // The declared type is checked when the generic lookup result is assigned, so a view
            // of another class with this id throws ClassCastException instead of being treated as
            // missing.
            PlayVideoView playVideoView = ViewBindings.findChildViewById(rootView, id);
            if (playVideoView == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityWebviewBinding((ConstraintLayout) rootView, bottomNavigationView,
                    cardEnterUrl, cardUrl, edtUrl, ivBack, ivBookmark, ivClear, ivHome, ivNext,
                    playVideoView, progressbar, tvAddress, webview);
        }
        // The message carries the full resource name, e.g. "vn.com.oblenex.lite:id/webview". Only
        // the first missing id in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if iv_home is absent, the seven lookups from bottomNavigationView to
        // iv_clear succeed, the break leaves id at R.id.iv_home, and the five lookups after it
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
