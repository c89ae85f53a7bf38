/*
 * Lets the user add videos that are not yet in a given video playlist. The playlist arrives in the
 * intent. initView collects each video from the shared view model whose path does not appear in
 * that playlist into lstAllVideo and lstFilter, and shows lstFilter through a VideoAdapter in add
 * mode. Search text filters lstFilter by name. Pressing a row's add button asks the view model to
 * add that video, and on success the video is dropped from both lists. Because initControl
 * attaches its listeners to the adapter created in initView, the two must run in that order.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.VideoAdapter;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivityAddVideoBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.PlaylistVideo;
import com.milevel.mediaplayer.model.Video;

import java.util.ArrayList;
import java.util.List;

public class AddVideoActivity extends BaseActivity<ActivityAddVideoBinding> {

    /**
     * Playlist read from the "DATA" extra; videos whose path it already holds are left out.
     */
    private PlaylistVideo playlistVideo;
    private VideoAdapter videoAdapter;
    /**
     * Full set of addable videos; every search rebuilds the shown rows from this list.
     */
    private ArrayList<Video> lstAllVideo = new ArrayList<>();
    /**
     * Shown rows and the list the adapter was created with; it must be changed in place so that
     * the adapter and this field stay the same object.
     */
    private ArrayList<Video> lstFilter = new ArrayList<>();

    @Override
    protected ActivityAddVideoBinding getViewBinding() {
        return ActivityAddVideoBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Sends the playlist as a serializable extra under "DATA".
     */
    public static void start(Context context, PlaylistVideo playlistVideo) {
        Intent intent = new Intent(context, AddVideoActivity.class);
        intent.putExtra("DATA", playlistVideo);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        playlistVideo = (PlaylistVideo) getIntent().getSerializableExtra("DATA");
        if (playlistVideo == null) {
            finish();
        }

        // Reads the view model's video list once; this screen does not observe it afterwards.
        List<Video> videos = globalViewModel.getValue().listVideoLiveData.getValue();
        // Both lists are created anew before the adapter, which then holds this lstFilter
        // instance.
        lstAllVideo = new ArrayList<>();
        lstFilter = new ArrayList<>();
        // For example, five videos with two already in the playlist leave three rows.
        for (int i = 0; i < videos.size(); i++) {
            if (!checkVideoInPlaylist(videos.get(i))) {
                lstAllVideo.add(videos.get(i));
                lstFilter.add(videos.get(i));
            }
        }
        videoAdapter = new VideoAdapter(this, lstFilter, true);
        binding.rcvVideo.setAdapter(videoAdapter);

        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initControl() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A row tap passes the adapter's list and the tapped video to the inherited openVideo.
        videoAdapter.setItemClickListener(new CallBackListener<Video>() {
            @Override
            public void onResult(Video video) {
                openVideo(videoAdapter.list, video);
            }
        });

        // The add button gives a position in the currently filtered rows.
        videoAdapter.setAddItemClickListener(new CallBackListener<Integer>() {
            @Override
            public void onResult(Integer integer) {
                addVideoToPlaylist(integer);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The search icon switches to a close icon while text is present, and a tap on it
                // clears the box.
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivSearch.setImageResource(R.drawable.ic_search_normal);
                } else {
                    binding.ivSearch.setImageResource(R.drawable.ic_close);
                }
                filterAdapter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Emptying the box re-enters onTextChanged, which refills the list from lstAllVideo and
        // restores the search icon.
        binding.ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void addVideoToPlaylist(Integer index) {
        // The video is fetched by position now and held for the callback, so the later removal
        // matches this object even if a search has changed the rows.
        Video video = lstFilter.get(index);
        globalViewModel.getValue().addVideoToPlayList(playlistVideo, video, new CallBackListener<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    // Updates run on the main thread through runOnUiThread; a false result changes
                    // nothing.
                    runOnUiThread(() -> {
                        // The added video is removed by object, at its current position, since a
                        // search may have rebuilt lstFilter while the add was running.
                        lstAllVideo.remove(video);
                        int position = lstFilter.indexOf(video);
                        if (position >= 0) {
                            lstFilter.remove(position);
                            videoAdapter.notifyItemRemoved(position);
                        }
                        if (lstFilter.isEmpty()) {
                            binding.ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivEmpty.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Keeps videos whose lowercased, trimmed name contains the lowercased, trimmed keyword. For
     * example, "clip" matches "Holiday CLIP.mp4". An empty keyword restores all candidates, and a
     * keyword of only spaces also keeps every row, since every name contains the empty string.
     */
    private void filterAdapter(String keyword) {
        lstFilter.clear();
        if (TextUtils.isEmpty(keyword)) {
            lstFilter.addAll(lstAllVideo);
        } else {
            for (int i = 0; i < lstAllVideo.size(); i++) {
                if (lstAllVideo.get(i).getName().toLowerCase().trim().contains(keyword.toLowerCase().trim())) {
                    lstFilter.add(lstAllVideo.get(i));
                }
            }
        }
        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // The filter can change any number of rows, hence a full data-set refresh.
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * True when any playlist video has the same path; a null or empty playlist list excludes
     * nothing.
     */
    private boolean checkVideoInPlaylist(Video video) {
        List<Video> lstVideo = playlistVideo.getListVideo();
        if (lstVideo == null || lstVideo.isEmpty()) {
            return false;
        }
        for (int i = 0; i < lstVideo.size(); i++) {
            if (lstVideo.get(i).getPath().equals(video.getPath())) {
                return true;
            }
        }
        return false;
    }

}
