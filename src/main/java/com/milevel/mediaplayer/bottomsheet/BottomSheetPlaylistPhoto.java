/*
 * Shows a bottom sheet for one photo playlist. It has a thumbnail of the first photo, a "+N" badge
 * for the remaining photos, the playlist name, and three action rows whose taps go to the caller
 * as integer codes before the sheet closes. The playlist and callback arrive through newInstance
 * as plain fields, and onViewCreated closes the sheet when the playlist is null.
 */
package com.milevel.mediaplayer.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.databinding.BottomPlaylistVideoBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PlaylistPhoto;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class BottomSheetPlaylistPhoto extends BottomSheetDialogFragment {
    private PlaylistPhoto playlistPhoto;
    private CallBackListener<Integer> actionCallback;
    private BottomPlaylistVideoBinding binding;

    /**
     * The Bundle is left empty and only the fields carry data, so an instance the system recreates
     * has a null playlist and dismisses itself.
     */
    public static BottomSheetPlaylistPhoto newInstance(PlaylistPhoto playlistPhoto, CallBackListener<Integer> actionCallback) {
        Bundle bundle = new Bundle();
        BottomSheetPlaylistPhoto fragment = new BottomSheetPlaylistPhoto();
        fragment.playlistPhoto = playlistPhoto;
        fragment.actionCallback = actionCallback;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomPlaylistVideoBinding.bind(inflater.inflate(R.layout.bottom_playlist_photo, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (playlistPhoto == null) {
            dismiss();
            return;
        }
        List<Photo> listPhoto = playlistPhoto.getListPhoto();
        // Both views start hidden, so a null or empty list shows no thumbnail and no badge.
        binding.lnCountItem.setVisibility(View.GONE);
        binding.ivFirstItem.setVisibility(View.GONE);
        if (listPhoto != null && !listPhoto.isEmpty()) {
            // The badge counts the photos after the first: 4 photos give "+3". A single photo
            // shows the thumbnail without a badge.
            if (listPhoto.size() > 1) {
                binding.lnCountItem.setVisibility(View.VISIBLE);
                binding.tvCountItem.setText("+" + (listPhoto.size() - 1));
            }
            binding.ivFirstItem.setVisibility(View.VISIBLE);
            // Glide ties the load to this fragment's lifecycle. It shows the same drawable while
            // loading and when the path fails to load.
            Glide.with(this)
                    .load(listPhoto.get(0).getPath())
                    .placeholder(R.drawable.circle_e9eef9)
                    .error(R.drawable.circle_e9eef9)
                    .into(binding.ivFirstItem);
        }
        if(!TextUtils.isEmpty(playlistPhoto.getName())) {
            binding.tvName.setText(playlistPhoto.getName());
        }
        initListener();
    }

    /**
     * Codes are 0 for add, 1 for edit name and 2 for delete. Each row fires the callback, if there
     * is one, and then dismisses.
     */
    private void initListener() {
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvAddVideo.setOnClickListener(view -> {
            if (actionCallback != null) {
                actionCallback.onResult(0);
            }
            dismiss();
        });

        binding.tvEditName.setOnClickListener(view -> {
            if (actionCallback != null) {
                actionCallback.onResult(1);
            }
            dismiss();
        });

        binding.tvDelete.setOnClickListener(view -> {
            if (actionCallback != null) {
                actionCallback.onResult(2);
            }
            dismiss();
        });
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
