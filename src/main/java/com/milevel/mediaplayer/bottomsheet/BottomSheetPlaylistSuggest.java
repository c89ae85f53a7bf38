/*
 * Shows a bottom sheet listing suggested videos held in an activity-scoped PlayYoutubeViewModel.
 * The sheet copies the model's list into its adapter each time the list changes and attaches an
 * ItemTouchHelper built on that adapter. When its view is destroyed, it writes the adapter's list
 * back to the model. A tapped item goes to the caller's callback, which is set through
 * setClickItemVideo after newInstance rather than through arguments.
 */
package com.milevel.mediaplayer.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.IconItemTouchHelper;
import com.milevel.mediaplayer.adapter.VideoSuggestAdapter;
import com.milevel.mediaplayer.databinding.BottomPlaylistSuggestBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.VideoSuggest;
import com.milevel.mediaplayer.viewmodel.PlayYoutubeViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class BottomSheetPlaylistSuggest extends BottomSheetDialogFragment {
    private VideoSuggestAdapter videoSuggestAdapter;
    private BottomPlaylistSuggestBinding binding;
    private CallBackListener<VideoSuggest> clickItemVideo;
    private PlayYoutubeViewModel viewModel;

    public static BottomSheetPlaylistSuggest newInstance() {
        Bundle bundle = new Bundle();
        BottomSheetPlaylistSuggest fragment = new BottomSheetPlaylistSuggest();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The item listener reads this field when a tap happens, so the callback can be set any time
     * before the user taps.
     */
    public void setClickItemVideo(CallBackListener<VideoSuggest> clickItemVideo) {
        this.clickItemVideo = clickItemVideo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomPlaylistSuggestBinding.bind(inflater.inflate(R.layout.bottom_playlist_suggest, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity lets this sheet share the suggestion list with the activity and
        // with any later sheet.
        viewModel = new ViewModelProvider(requireActivity()).get(PlayYoutubeViewModel.class);
        // Starts empty; the observer fills it once the model delivers a list.
        videoSuggestAdapter =  new VideoSuggestAdapter(requireActivity(), new ArrayList<>());
        binding.rcvVideo.setAdapter(videoSuggestAdapter);
        ItemTouchHelper.Callback callback = new IconItemTouchHelper(videoSuggestAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // The adapter is created before initListener, because that method sets its item click
        // listener.
        itemTouchHelper.attachToRecyclerView(binding.rcvVideo);
        initListener();
    }

    @Override
    public void onDestroyView() {
        // Posts the adapter's current list back to the model so changes made in the sheet outlast
        // it. postValue delivers the value later on the main thread.
        viewModel.lstVideoSuggest.postValue(videoSuggestAdapter.list);
        super.onDestroyView();
    }

    private void initListener() {
        // Each emission replaces the adapter's contents and relabels the count. 0 or 1 item uses
        // txt_video and 2 or more uses txt_video_2, so 3 items show "3 " followed by that second
        // string.
        viewModel.lstVideoSuggest.observe(this, videoSuggests ->{
            videoSuggestAdapter.clear();
            videoSuggestAdapter.addAll(videoSuggests);
            int count = videoSuggestAdapter.getItemCount();
            if (count < 2) {
                binding.tvCount.setText(count + " " + getString(R.string.txt_video));
            } else {

                binding.tvCount.setText(count + " " + getString(R.string.txt_video_2));
            }
        });
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // A tap counts only when a callback is set. Then the item goes to the caller and the sheet
        // closes; otherwise the sheet stays open.
        videoSuggestAdapter.setItemClickListener(item -> {
            if (clickItemVideo != null) {
                clickItemVideo.onResult(item);
                dismiss();
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
