/*
 * Binds the activity_image_detail layout to typed fields for its child views, including a
 * ZoomImageView from the otaliastudios zoom library. inflate builds the tree and bind resolves the
 * required children in order before building the immutable holder. Any missing child produces a
 * NullPointerException naming it instead of a binding with null fields.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;
import com.otaliastudios.zoom.ZoomImageView;

public final class ActivityImageDetailBinding implements ViewBinding {
    public final AppCompatImageView ivMore;
    /**
     * Same object as rootView; the constructor receives the cast root twice.
     */
    public final ConstraintLayout container;
    public final AppCompatImageView ivBgLike;
    public final ZoomImageView ivPhoto;
    public final AppCompatImageView ivHeart;
    public final AppCompatImageView ivBack;
    private final ConstraintLayout rootView;

    private ActivityImageDetailBinding(ConstraintLayout rootView, ConstraintLayout container, AppCompatImageView ivBack, AppCompatImageView ivBgLike, AppCompatImageView ivHeart, AppCompatImageView ivMore, ZoomImageView ivPhoto) {
        this.rootView = rootView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivBgLike = ivBgLike;
        this.ivHeart = ivHeart;
        this.ivMore = ivMore;
        this.ivPhoto = ivPhoto;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityImageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attaching off, then attaches manually when requested, which requires a
     * non-null parent.
     */
    public static ActivityImageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike the add bindings, the root is cast before any lookup, so a root that is not a
     * ConstraintLayout throws ClassCastException before any ID is checked. After the cast, id is
     * set before each lookup, and the first null result skips the remaining checks.
     */
    public static ActivityImageDetailBinding bind(View rootView) {
        int id;
        missingId:
        {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.iv_bg_like;
                AppCompatImageView ivBgLike = ViewBindings.findChildViewById(rootView, id);
                if (ivBgLike != null) {
                    id = R.id.iv_heart;
                    AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
                    if (ivHeart != null) {
                        id = R.id.iv_more;
                        AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                        if (ivMore != null) {
                            id = R.id.iv_photo;
                            ZoomImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
                            if (ivPhoto != null) {
                                return new ActivityImageDetailBinding(container, container, ivBack, ivBgLike, ivHeart, ivMore, ivPhoto);
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_back and iv_bg_like are found but iv_heart is absent, id holds
        // R.id.iv_heart, and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
