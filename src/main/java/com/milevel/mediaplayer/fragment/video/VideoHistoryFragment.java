/*
 * Shows the video history from the shared view model. Each emission replaces the adapter contents
 * and toggles the empty image. Tapping an entry opens it through the base activity, with the whole
 * history list as the list to play from.
 */
package com.milevel.mediaplayer.fragment.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevel.mediaplayer.adapter.VideoHistoryAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentVideoHistoryBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.model.VideoHistory;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryFragment extends BaseFragment<FragmentVideoHistoryBinding> {
    private VideoHistoryAdapter videoAdapter;

    @Override
    protected FragmentVideoHistoryBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVideoHistoryBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        videoAdapter = new VideoHistoryAdapter(requireActivity(), new ArrayList<>());
        binding.rcvVideo.setAdapter(videoAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lsVideoHistory.observe(getViewLifecycleOwner(), videoHistories -> {
            // The list is cleared before addAll so repeated emissions do not accumulate rows.
            videoAdapter.clear();
            videoAdapter.addAll(videoHistories);

            if(videoAdapter.getItemCount() == 0){
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }else{
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });
        videoAdapter.setItemClickListener(new CallBackListener<VideoHistory>() {
            @Override
            public void onResult(VideoHistory data) {
                // The cast goes through a raw List so the history list can be passed where a
                // List<Video> is expected. The compiler does not check the element types here.
                getBaseActivity().openVideo((List<Video>) (List) videoAdapter.list, data);
            }
        });
    }
}
