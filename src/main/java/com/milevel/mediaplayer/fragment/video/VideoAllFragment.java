/*
 * Lists every video from the shared view model and filters the list by a search box. Each emission
 * is copied into lstAll, and the current search text is reapplied through filterAdapter, which
 * rebuilds the adapter from the matches. The text watcher reapplies the filter on every change and
 * shows a close icon while there is text. Clicking that icon clears the text, which fires the
 * watcher again. An item click passes the filtered adapter list, not lstAll, to the player.
 */
package com.milevel.mediaplayer.fragment.video;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.VideoAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentVideoAllBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoAllFragment extends BaseFragment<FragmentVideoAllBinding> {

    private VideoAdapter videoAdapter;
    /**
     * Holds the unfiltered list; the adapter holds only the current matches.
     */
    private List<Video> lstAll = new ArrayList<>();

    @Override
    protected FragmentVideoAllBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVideoAllBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        videoAdapter = new VideoAdapter(requireActivity(), new ArrayList<>());
        binding.rcvVideo.setAdapter(videoAdapter);
    }

    @Override
    protected void initData() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_normal);
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close);
                }
                // Also runs when the text is cleared, which restores the full list.
                filterAdapter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.ivSearch.setOnClickListener(v -> {
            // Clears only non-empty text, so a tap on an empty box fires no watcher callback.
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().listVideoLiveData.observe(getViewLifecycleOwner(), videos -> {
            lstAll.clear();
            lstAll.addAll(videos);
            // Reapplying the filter keeps the active search across new emissions. The empty check
            // runs after filtering, so ivEmpty also shows when a search matches nothing.
            filterAdapter(binding.edtSearch.getText().toString());
            if(videoAdapter.getItemCount() == 0){
                binding.ivEmpty.setVisibility(View.VISIBLE);
            }else{
                binding.ivEmpty.setVisibility(View.GONE);
            }
        });
        videoAdapter.setItemClickListener(new CallBackListener<Video>() {
            @Override
            public void onResult(Video data) {
                getBaseActivity().openVideo(videoAdapter.list, data);
            }
        });
    }

    /**
     * Matching is a case-insensitive substring test on the trimmed name and trimmed query. For
     * example, " Cat" matches "my cat.mp4". An empty query matches every video, because
     * contains("") is true. If an exception is thrown inside the loop, it is printed and the
     * adapter keeps its previous contents, because the clear has not yet run.
     */
    private void filterAdapter(String txtSearch){
        try {
            List<Video> list = new ArrayList<>();
            for(int i = 0; i< lstAll.size(); i++){
                Video video = lstAll.get(i);
                if(video.getName().trim().toLowerCase().contains(txtSearch.trim().toLowerCase())){
                    list.add(video);
                }
            }
            videoAdapter.clear();
            videoAdapter.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
