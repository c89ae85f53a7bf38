/*
 * Lists all videos and filters them by name as the user types. Each emission of the view model's
 * listVideoLiveData is copied into lstAll, and the adapter is refilled from that copy through
 * filterAdapter using the text now in the search box. Typing runs the same filter. Tapping a row
 * opens the player with the rows currently shown, so a filtered list becomes the playback list.
 */
package vn.com.oblenex.lite.fragment.video;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.VideoAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentVideoAllBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.Video;

public class VideoAllFragment extends BaseFragment<FragmentVideoAllBinding> {
    private VideoAdapter videoAdapter;
    /**
     * Unfiltered copy of the latest emission; the adapter holds only the subset of it that matches
     * the query.
     */
    private List<Video> lstAll = new ArrayList<>();

    @Override
    protected void initView() {
        videoAdapter = new VideoAdapter(requireActivity(), new ArrayList<>());
        binding.rcvVideo.setAdapter(videoAdapter);

    }

    @Override
    protected void initControl() {

        globalViewModel.getValue().listVideoLiveData.observe(getViewLifecycleOwner(), new Observer<List<Video>>() {
            @Override
            public void onChanged(List<Video> list) {
                lstAll.clear();
                lstAll.addAll(list);

                // Reapplying the current query keeps a search in force when the list reloads; the
                // placeholder is then judged on the filtered count, so a query with no match also
                // shows it.
                filterAdapter(binding.edtSearch.getText().toString());
                if (videoAdapter.getItemCount() == 0) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
            }
        });
        videoAdapter.setItemClickListener(new CallBackListener<Video>() {
            @Override
            public void onResult(Video data) {

                getBaseActivity().openVideo(videoAdapter.list, data);
            }
        });
    }

    @Override
    protected void initData() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // TextUtils.isEmpty is true only for length zero, so a query of spaces shows the
                // close icon, yet it trims to an empty string and matches every video.
                if (TextUtils.isEmpty(s)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_normal);
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close);
                }
                filterAdapter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.ivSearch.setOnClickListener(view -> {
            // Clearing the text fires onTextChanged, which restores the search icon and the full
            // list.
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });

    }

    /**
     * Rebuilds the adapter from lstAll. If an exception occurs while scanning, it is printed and
     * the adapter is not cleared, so the rows already shown stay.
     */
    private void filterAdapter(String txtSearch) {
        try {
            List<Video> list = new ArrayList<>();
            for (int i = 0; i < lstAll.size(); i++) {
                Video file = lstAll.get(i);
                // Case-insensitive substring test on trimmed strings: the query " Cat " becomes
                // "cat" and matches a video named "My CAT clip"; an empty query matches everything
                // because every string contains the empty string.
                if (file.getName().trim().toLowerCase().contains(txtSearch.trim().toLowerCase())) {
                    list.add(file);
                }
            }

            videoAdapter.clear();
            videoAdapter.addAll(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected FragmentVideoAllBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentVideoAllBinding.inflate(inflater, viewGroup, false);
    }
}
