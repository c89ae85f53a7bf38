/*
 * Shows a bottom sheet of actions for one audio playlist. It displays the playlist name and turns
 * each tapped action into an integer code for the caller's callback, then closes. newInstance
 * stores the playlist and the callback. onViewCreated reads them to fill the view, then wires the
 * buttons through initListener.
 */
package vn.com.oblenex.lite.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.databinding.BottomPlaylistAudioBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.PlaylistAudio;

public class BottomSheetPlaylistAudio extends BottomSheetDialogFragment {

    private PlaylistAudio playlistAudio;
    private BottomPlaylistAudioBinding binding;
    /**
     * Receives 0 from tvAddVideo, 1 from tvEditName and 2 from tvDelete. It may be null, in which
     * case those taps only close the sheet.
     */
    private CallBackListener<Integer> actionCallback;

    /**
     * Both values are kept only in fields, not in the arguments bundle. A sheet that the system
     * rebuilds without them, for example after a rotation, closes itself.
     */
    public static BottomSheetPlaylistAudio newInstance(PlaylistAudio playlistAudio, CallBackListener<Integer> actionCallback) {
        Bundle args = new Bundle();
        BottomSheetPlaylistAudio fragment = new BottomSheetPlaylistAudio();
        fragment.playlistAudio = playlistAudio;
        fragment.actionCallback = actionCallback;
        fragment.setArguments(args);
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
        // Returning here skips initListener, so a sheet without a playlist never sends a code to
        // the callback.
        if(playlistAudio == null) {
            dismiss();
            return;
        }
        // A null or empty name leaves tvName with whatever text the layout gives it.
        if(!TextUtils.isEmpty(playlistAudio.getName())) {
            binding.tvName.setText(playlistAudio.getName());
        }
        initListener();
    }

    /**
     * Each action sends its code before calling dismiss, so the callback runs first. ivClose
     * dismisses without sending anything.
     */
    private void initListener() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvAddVideo.setOnClickListener(v -> {
            if(actionCallback != null) actionCallback.onResult(0);
            dismiss();
        });
        binding.tvEditName.setOnClickListener(v -> {
            if(actionCallback != null) actionCallback.onResult(1);
            dismiss();
        });
        binding.tvDelete.setOnClickListener(v -> {
            if(actionCallback != null) actionCallback.onResult(2);
            dismiss();
        });
    }

    /**
     * Applies the BottomSheetDialog style to the dialog this fragment builds.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

}
