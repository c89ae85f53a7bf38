/*
 * Shows a bottom sheet of actions for one photo playlist. It previews the first photo, adds a "+N"
 * badge for the remaining photos and shows the playlist name. A tapped action sends an integer
 * code to the caller's callback and closes the sheet. newInstance stores the playlist and the
 * callback in fields. onViewCreated reads them to fill the view, then wires the buttons in
 * initListener.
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
import vn.com.oblenex.lite.databinding.BottomPlaylistPhotoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PlaylistPhoto;

public class BottomSheetPlaylistPhoto extends BottomSheetDialogFragment {

    private PlaylistPhoto playlistPhoto;
    private BottomPlaylistPhotoBinding binding;
    /**
     * Receives 0 from tvAddVideo, 1 from tvEditName and 2 from tvDelete. It may be null, in which
     * case those taps only close the sheet.
     */
    private CallBackListener<Integer> actionCallback;

    /**
     * Values are kept only in fields, not in the arguments bundle. A sheet that the system
     * rebuilds without them, for example after a rotation, closes itself.
     */
    public static BottomSheetPlaylistPhoto newInstance(PlaylistPhoto playlistPhoto, CallBackListener<Integer> actionCallback) {
        Bundle args = new Bundle();
        BottomSheetPlaylistPhoto fragment = new BottomSheetPlaylistPhoto();
        fragment.playlistPhoto = playlistPhoto;
        fragment.actionCallback = actionCallback;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomPlaylistPhotoBinding.bind(inflater.inflate(R.layout.bottom_playlist_photo, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(playlistPhoto == null) {
            dismiss();
            return;
        }
        List<Photo> listItem = playlistPhoto.getListPhoto();
        // Both preview views start hidden, so a null or empty photo list shows neither the image
        // nor the badge.
        binding.lnCountItem.setVisibility(View.GONE);
        binding.ivFirstItem.setVisibility(View.GONE);
        if(listItem != null && !listItem.isEmpty()) {
            // The badge counts only the photos beyond the one shown. A list of 4 gives "+3", and a
            // single photo shows no badge at all.
            if(listItem.size() > 1) {
                binding.lnCountItem.setVisibility(View.VISIBLE);
                binding.tvCountItem.setText("+"+(listItem.size() - 1));
            }
            binding.ivFirstItem.setVisibility(View.VISIBLE);
            // Glide is bound to this fragment, so the request follows its lifecycle. The same
            // circle drawable is shown while loading and when the first photo's path cannot be
            // loaded.
            Glide.with(this)
                    .load(listItem.get(0).getPath())
                    .placeholder(R.drawable.circle_e9eef9)
                    .error(R.drawable.circle_e9eef9)
                    .into(binding.ivFirstItem);
        }
        // A null or empty name leaves tvName with whatever text the layout gives it.
        if(!TextUtils.isEmpty(playlistPhoto.getName())) {
            binding.tvName.setText(playlistPhoto.getName());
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
