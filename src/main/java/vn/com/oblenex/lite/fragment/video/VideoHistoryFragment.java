/*
 * Shows the video history from the view model's lsVideoHistory. Each emission replaces every row
 * and shows ivEmpty when none remain. A tap opens the player with the whole history list along
 * with the tapped entry.
 */
package vn.com.oblenex.lite.fragment.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.adapter.VideoHistoryAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentVideoHistoryBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.model.VideoHistory;

public class VideoHistoryFragment extends BaseFragment<FragmentVideoHistoryBinding> {
    private VideoHistoryAdapter videoAdapter;


    @Override
    protected void initView() {

        videoAdapter = new VideoHistoryAdapter(requireActivity(), new ArrayList<>());
        binding.rcvVideo.setAdapter(videoAdapter);


    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lsVideoHistory.observe(getViewLifecycleOwner(), list -> {

            videoAdapter.clear();
            videoAdapter.addAll(list);
            if (videoAdapter.getItemCount() == 0) {
                binding.ivEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.ivEmpty.setVisibility(View.GONE);
            }

        });
        videoAdapter.setItemClickListener(new CallBackListener<VideoHistory>() {
            @Override
            public void onResult(VideoHistory data) {

                // The double cast through a raw List lets the VideoHistory rows pass where
                // openVideo takes a List<Video>; it converts no elements, and the list passed is
                // the adapter's own.
                getBaseActivity().openVideo((List<Video>) (List) videoAdapter.list, data);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentVideoHistoryBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentVideoHistoryBinding.inflate(inflater, viewGroup, false);
    }
}
