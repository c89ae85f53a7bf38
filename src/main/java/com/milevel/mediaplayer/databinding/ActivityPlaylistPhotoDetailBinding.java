/*
 * Binds the views of the activity_playlist_photo_detail layout to typed fields. The inflate
 * overloads create the tree and pass its root to bind. bind finds ten descendants by id in a fixed
 * order, stops at the first that is absent, and otherwise hands them all to the private
 * constructor. The root is kept apart from the fields and returned by getRoot. Every field of a
 * returned binding is non-null.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class ActivityPlaylistPhotoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so the lookup accepts any view class with this id; callers must cast
     * it for type-specific calls.
     */
    @NonNull
    public final View adsBanner;

    /**
     * Looked up as an AppCompatImageView, so the view with id btn_add_image must be that class or
     * a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnAddImage;

    /**
     * A descendant found by id container, distinct from the root held in rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final RecyclerView rcvPhoto;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Like adsBanner, typed as plain View, so its lookup accepts any view class with this id.
     */
    @NonNull
    public final View viewMask;

    private ActivityPlaylistPhotoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View adsBanner, @NonNull AppCompatImageView btnAddImage,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivMore, @NonNull RecyclerView rcvPhoto,
            @NonNull AppCompatTextView tvTitle, @NonNull View viewMask) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.btnAddImage = btnAddImage;
        this.container = container;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.ivEmpty = ivEmpty;
        this.ivMore = ivMore;
        this.rcvPhoto = rcvPhoto;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaylistPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView; pass a parent whenever attaching.
     */
    @NonNull
    public static ActivityPlaylistPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root rather than parent, so bind sees the
        // expected tree whether or not it is attached afterwards.
        View root = inflater.inflate(R.layout.activity_playlist_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated elsewhere, as long as all ten ids exist beneath the root and the
     * root is a ConstraintLayout; the root class is checked only in the final cast.
     */
    @NonNull
    public static ActivityPlaylistPhotoDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            // id is reassigned before every lookup. If the first four views are found but
            // iv_banner is not, id holds R.id.iv_banner at the break, and the remaining ids are
            // never checked.
            id = R.id.ads_banner;
            // The return type is inferred from the assignment, so a view with this id but an
            // incompatible class raises ClassCastException rather than a missing-id error.
            View adsBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsBanner == null) {
                break missingId;
            }

            id = R.id.btn_add_image;
            AppCompatImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
            if (btnAddImage == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.rcv_photo;
            RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rcvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The last required view; once it is found, all ten lookups have passed.
            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
            return new ActivityPlaylistPhotoDetailBinding((ConstraintLayout) rootView, adsBanner,
                    btnAddImage, container, ivBack, ivBanner, ivEmpty, ivMore, rcvPhoto, tvTitle,
                    viewMask);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind from returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
