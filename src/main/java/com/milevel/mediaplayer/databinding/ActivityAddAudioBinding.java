/*
 * Binds the activity_add_audio layout to typed fields that reference its child views, so callers
 * reach each widget through a field instead of repeated ID lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds every required child and builds the
 * immutable holder through the private constructor. If any required child is missing, the result
 * is a NullPointerException naming the first absent ID, never a partly filled binding.
 */
package com.milevel.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevel.mediaplayer.R;

public final class ActivityAddAudioBinding implements ViewBinding {
    public final AppCompatImageView ivSearch;
    /**
     * Holds the same object as rootView, because bind passes the root cast to ConstraintLayout in
     * both positions.
     */
    public final ConstraintLayout container;
    public final AppCompatTextView tvTitle;
    public final View adsBanner;
    public final AppCompatImageView ivBack;
    public final RecyclerView rcvAudio;
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivEmpty;
    public final CardView cardSearch;
    public final AppCompatEditText edtSearch;

    private ActivityAddAudioBinding(ConstraintLayout rootView, View adsBanner, CardView cardSearch, ConstraintLayout container, AppCompatEditText edtSearch, AppCompatImageView ivBack, AppCompatImageView ivEmpty, AppCompatImageView ivSearch, RecyclerView rcvAudio, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.adsBanner = adsBanner;
        this.cardSearch = cardSearch;
        this.container = container;
        this.edtSearch = edtSearch;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivSearch = ivSearch;
        this.rcvAudio = rcvAudio;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller attaches it itself.
     */
    public static ActivityAddAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it uses a non-null parent only to build layout
     * parameters. The root is added by hand when attachToParent is true, which needs a non-null
     * parent or addView throws.
     */
    public static ActivityAddAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and writes its ID into id before every lookup.
     * The first lookup that returns null skips the remaining checks, leaving id set to the view
     * that was not found.
     */
    public static ActivityAddAudioBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ads_banner;
            View adsBanner = ViewBindings.findChildViewById(rootView, id);
            if (adsBanner != null) {
                id = R.id.card_search;
                CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
                if (cardSearch != null) {
                    // This cast runs only after ads_banner and card_search are found. A root that
                    // is not a ConstraintLayout throws ClassCastException here, unless an earlier
                    // missing view has already led to the NullPointerException path.
                    ConstraintLayout container = (ConstraintLayout) rootView;

                    id = R.id.edt_search;
                    AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
                    if (edtSearch != null) {
                        id = R.id.iv_back;
                        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                            id = R.id.iv_empty;
                            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
                            if (ivEmpty != null) {
                                id = R.id.iv_search;
                                AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
                                if (ivSearch != null) {
                                    id = R.id.rcv_audio;
                                    RecyclerView rcvAudio = ViewBindings.findChildViewById(rootView, id);
                                    if (rcvAudio != null) {
                                        id = R.id.tv_title;
                                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            return new ActivityAddAudioBinding((ConstraintLayout) rootView, adsBanner, cardSearch, container, edtSearch, ivBack, ivEmpty, ivSearch, rcvAudio, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ads_banner and card_search are found but edt_search is absent, id holds
        // R.id.edt_search here, so the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
