/*
 * Shows a bottom sheet of actions for one video playlist. It previews the first video, adds a "+N"
 * badge for the remaining videos and shows the playlist name. Each tapped action passes an integer
 * code to the caller's callback before the sheet closes. A null playlist does not close the sheet:
 * it shows with no preview and the layout's own name, and its actions still send their codes.
 */
package vn.com.oblenex.lite.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.databinding.BottomPlaylistVideoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.Video;

public class BottomSheetPlaylistVideo extends BottomSheetDialogFragment {

    private PlaylistVideo playlistVideo;
    private BottomPlaylistVideoBinding binding;
    private CallBackListener<Integer> actionCallback;

    /**
     * The playlist and the callback live only in fields, so a sheet rebuilt by the system has both
     * null.
     */
    public static BottomSheetPlaylistVideo newInstance(PlaylistVideo playlistVideo, CallBackListener<Integer> actionCallback) {
        Bundle args = new Bundle();
        BottomSheetPlaylistVideo fragment = new BottomSheetPlaylistVideo();
        fragment.playlistVideo = playlistVideo;
        fragment.actionCallback = actionCallback;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomPlaylistVideoBinding.bind(inflater.inflate(R.layout.bottom_playlist_video, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // listVideo stays null when there is no playlist, and the checks below treat that the same
        // as an empty list.
        List<Video> listVideo = null;
        if(playlistVideo != null) {
            listVideo = playlistVideo.getListVideo();
        }
        // Both preview views start hidden, so an empty or missing list shows neither the image nor
        // the badge.
        binding.lnCountItem.setVisibility(View.GONE);
        binding.ivFirstItem.setVisibility(View.GONE);
        if(listVideo != null && !listVideo.isEmpty()) {
            // The badge counts only the videos beyond the one shown. Two videos give "+1", and a
            // single video shows no badge.
            if(listVideo.size() > 1) {
                binding.lnCountItem.setVisibility(View.VISIBLE);
                binding.tvCountItem.setText("+"+(listVideo.size() - 1));
            }
            binding.ivFirstItem.setVisibility(View.VISIBLE);
            // Glide is bound to this fragment, so the request follows its lifecycle. The same
            // circle drawable is shown while loading and when the first video's path cannot be
            // loaded.
            Glide.with(this)
                    .load(listVideo.get(0).getPath())
                    .placeholder(R.drawable.circle_e9eef9)
                    .error(R.drawable.circle_e9eef9)
                    .into(binding.ivFirstItem);
        }
        // The null check is needed here because this sheet stays open without a playlist. A null
        // or empty name keeps the layout's default text.
        if(playlistVideo != null && !TextUtils.isEmpty(playlistVideo.getName())) {
            binding.tvName.setText(playlistVideo.getName());
        }
        initListener();
    }

    /**
     * Sends 0 from tvAddVideo, 1 from tvEditName and 2 from tvDelete, each before calling dismiss.
     * ivClose only dismisses. A null callback turns every action into a plain close.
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
