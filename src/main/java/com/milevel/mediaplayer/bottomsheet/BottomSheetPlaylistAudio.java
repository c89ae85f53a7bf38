/*
 * Shows a bottom sheet for one audio playlist: it displays the playlist name and turns taps on
 * three action rows into integer codes passed to the caller's callback, then closes. The playlist
 * and the callback are handed in through newInstance and kept only in fields, so onViewCreated
 * closes the sheet when the playlist is missing.
 */
package com.milevel.mediaplayer.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.databinding.BottomPlaylistAudioBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.PlaylistAudio;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetPlaylistAudio extends BottomSheetDialogFragment {
    private PlaylistAudio playlistAudio;
    private CallBackListener<Integer> actionCallback;
    private BottomPlaylistAudioBinding binding;

    /**
     * The Bundle stays empty. The playlist and callback live only in this instance's fields, so a
     * sheet that the system rebuilds without them, for example after a rotation, closes itself.
     */
    public static BottomSheetPlaylistAudio newInstance(PlaylistAudio playlistAudio, CallBackListener<Integer> actionCallback) {
        Bundle bundle = new Bundle();
        BottomSheetPlaylistAudio fragment = new BottomSheetPlaylistAudio();
        fragment.playlistAudio = playlistAudio;
        fragment.actionCallback = actionCallback;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomPlaylistAudioBinding.bind(inflater.inflate(R.layout.bottom_playlist_audio, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is inflated. A null playlist, as in a recreated instance, closes the
        // sheet before any view or listener is touched.
        if (playlistAudio == null) {
            dismiss();
            return;
        }
        // A null or empty name leaves the layout's own text in place.
        if(!TextUtils.isEmpty(playlistAudio.getName())) {
            binding.tvName.setText(playlistAudio.getName());
        }
        initListener();
    }

    /**
     * Maps the rows to fixed codes: add is 0, edit name is 1 and delete is 2. The callback runs
     * before dismiss, and a null callback still closes the sheet.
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

    /**
     * BottomSheetDialogFragment builds its dialog with this style.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
