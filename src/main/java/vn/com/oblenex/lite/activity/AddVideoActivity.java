/*
 * Lets the user pick videos to add to an existing video playlist. initView reads the playlist from
 * the launching intent and keeps the view model's videos whose path it lacks. It shows them
 * through a VideoAdapter built on lstFilter, and initControl wires back, play, add and search onto
 * that adapter. A search rebuilds lstFilter from lstAllVideo, and a successful add removes the
 * video from both lists.
 */
package vn.com.oblenex.lite.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.adapter.VideoAdapter;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityAddVideoBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.Video;

public class AddVideoActivity extends BaseActivity<ActivityAddVideoBinding> {
    /**
     * Every video not yet in the playlist; searches always filter from here.
     */
    private ArrayList<Video> lstAllVideo = new ArrayList<>();
    /**
     * Videos on screen. Searches empty and refill it without reassigning it, so the adapter's list
     * object stays the same.
     */
    private ArrayList<Video> lstFilter = new ArrayList<>();
    private VideoAdapter videoAdapter;
    private PlaylistVideo playlistVideo;

    /**
     * Stores the playlist under "DATA", the key initView reads back.
     */
    public static void start(Context context, PlaylistVideo playlistVideo) {
        Intent starter = new Intent(context, AddVideoActivity.class);
        starter.putExtra("DATA", playlistVideo);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        playlistVideo = (PlaylistVideo) getIntent().getSerializableExtra("DATA");
        if (playlistVideo == null) {
            finish();
        }
        List<Video> list = globalViewModel.getValue().listVideoLiveData.getValue();
        lstAllVideo = new ArrayList<>();
        lstFilter = new ArrayList<>();
        // Example: if four videos exist and one path is already in the playlist, three are listed.
        for (int i = 0; i < list.size(); i++) {
            if (!checkVideoInPlaylist(list.get(i))) {
                lstAllVideo.add(list.get(i));
                lstFilter.add(list.get(i));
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

        videoAdapter.setItemClickListener(new CallBackListener<Video>() {
            @Override
            public void onResult(Video data) {
                // openVideo receives the adapter's list with the tapped video, so it gets the
                // currently filtered set.
                openVideo(videoAdapter.list, data);
            }
        });

        videoAdapter.setAddItemClickListener(new CallBackListener<Integer>() {
            @Override
            public void onResult(Integer data) {
                // The reported position is an index into lstFilter, the list shown at the time of
                // the tap.
                addVideoToPlaylist(data);
            }
        });

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows a close icon while a query is typed and refilters on each change.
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

        // Emptying the text runs onTextChanged, which restores the full list.
        binding.ivSearch.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                binding.edtSearch.setText("");
            }
        });
    }

    private void addVideoToPlaylist(Integer index) {
        Video video = lstFilter.get(index);
        globalViewModel.getValue().addVideoToPlayList(playlistVideo, video, new CallBackListener<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    // runOnUiThread places the list and adapter changes on the main thread,
                    // whatever thread the view model calls back on.
                    runOnUiThread(() -> {
                        // Removing from lstAllVideo stops the video from coming back on a later
                        // search. The row is found again with indexOf because a search may have
                        // shifted it since the tap.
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

    @SuppressLint("NotifyDataSetChanged")
    private void filterAdapter(String textSearch) {
        // An empty query restores all videos. Otherwise the lowercased, trimmed name must contain
        // the lowercased, trimmed query.
        lstFilter.clear();
        if (TextUtils.isEmpty(textSearch)) {
            lstFilter.addAll(lstAllVideo);
        } else {
            for (int i = 0; i < lstAllVideo.size(); i++) {
                // Example: "  trip" becomes "trip" and keeps "Road Trip.mp4" but not "Travel.mp4".
                if (lstAllVideo.get(i).getName().toLowerCase().trim().contains(textSearch.toLowerCase().trim())) {
                    lstFilter.add(lstAllVideo.get(i));
                }
            }
        }

        if (lstFilter.isEmpty()) {
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ivEmpty.setVisibility(View.GONE);
        }

        // A full refresh is needed because filtering can replace any number of rows at once.
        videoAdapter.notifyDataSetChanged();
    }

    private boolean checkVideoInPlaylist(Video video) {
        // Compares paths. No list or an empty one means nothing matches, so every video is
        // offered.
        List<Video> lstVideo = playlistVideo.getListVideo();
        if (lstVideo == null || lstVideo.isEmpty()) return false;
        for (int i = 0; i < lstVideo.size(); i++) {
            if (lstVideo.get(i).getPath().equals(video.getPath())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected ActivityAddVideoBinding getViewBinding() {
        return ActivityAddVideoBinding.inflate(LayoutInflater.from(this));
    }

}
