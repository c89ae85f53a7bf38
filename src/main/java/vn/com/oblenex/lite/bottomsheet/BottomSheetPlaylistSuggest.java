/*
 * Shows the suggested videos held in the activity-scoped PlayYoutubeViewModel as a list in a
 * bottom sheet, with a count label and an item touch helper on the list. The sheet and other users
 * of the same activity's view model share lstVideoSuggest. The sheet observes it to refill its
 * adapter, and writes the adapter's list back into it when its view is destroyed. A tapped video
 * goes to the callback set through setClickItemVideo.
 */
package vn.com.oblenex.lite.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.IconItemTouchHelper;
import vn.com.oblenex.lite.adapter.VideoSuggestAdapter;
import vn.com.oblenex.lite.databinding.BottomPlaylistSuggestBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.VideoSuggest;
import vn.com.oblenex.lite.viewmodel.PlayYoutubeViewModel;

public class BottomSheetPlaylistSuggest extends BottomSheetDialogFragment {

    private BottomPlaylistSuggestBinding binding;
    private VideoSuggestAdapter videoSuggestAdapter;
    private CallBackListener<VideoSuggest> clickItemVideo;
    private PlayYoutubeViewModel viewModel;

    public static BottomSheetPlaylistSuggest newInstance() {
        Bundle args = new Bundle();
        BottomSheetPlaylistSuggest fragment = new BottomSheetPlaylistSuggest();
        fragment.setArguments(args);
        return fragment;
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
        // The view model is scoped to the activity, not the sheet, so the list outlives the sheet
        // and is the same instance other fragments of that activity get.
        viewModel = new ViewModelProvider(requireActivity()).get(PlayYoutubeViewModel.class);
        videoSuggestAdapter = new VideoSuggestAdapter(requireActivity(), new ArrayList<>());
        binding.rcvVideo.setAdapter(videoSuggestAdapter);
        // Gestures on rcvVideo are handed to IconItemTouchHelper, which is given this adapter to
        // work on.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new IconItemTouchHelper(videoSuggestAdapter));
        itemTouchHelper.attachToRecyclerView(binding.rcvVideo);
        initListener();
    }

    @Override
    public void onDestroyView() {
        // This runs before super while viewModel and the adapter are still set. postValue delivers
        // the value to observers later on the main thread, so whatever the adapter's list holds at
        // this point becomes the shared value.
        viewModel.lstVideoSuggest.postValue(videoSuggestAdapter.list);
        super.onDestroyView();
    }

    private void initListener() {
        // Each new value replaces the adapter's contents and recounts the items. A count of 0 or 1
        // uses txt_video; 2 or more uses txt_video_2, so 3 items give "3 " followed by
        // txt_video_2.
        viewModel.lstVideoSuggest.observe(this, data -> {
            videoSuggestAdapter.clear();
            videoSuggestAdapter.addAll(data);
            int count = videoSuggestAdapter.getItemCount();
            if(count < 2) {
                binding.tvCount.setText(count + " " + getString(R.string.txt_video));
            } else {
                binding.tvCount.setText(count + " " + getString(R.string.txt_video_2));
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // Without a callback, a tap does nothing and the sheet stays open. With one, the video is
        // passed on and then the sheet closes.
        videoSuggestAdapter.setItemClickListener(videoSuggest -> {
            if(clickItemVideo != null) {
                clickItemVideo.onResult(videoSuggest);
                dismiss();
            }
        });
    }

    /**
     * Applies the BottomSheetDialog style to the dialog this fragment builds.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * The callback is held only in a field and read at tap time. It can be set before or after the
     * sheet is shown, but it is not restored if the system rebuilds the fragment.
     */
    public void setClickItemVideo(CallBackListener<VideoSuggest> clickItemVideo) {
        this.clickItemVideo = clickItemVideo;
    }
}
