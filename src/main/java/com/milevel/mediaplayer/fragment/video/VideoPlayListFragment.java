/*
 * Lists video playlists and creates new ones. The observer toggles the empty layout, then refills
 * the adapter with each emission. The create button builds a name from the playlist string plus
 * the current time and asks the view model to create the playlist, showing a toast only on
 * success. Tapping a playlist opens PlaylistVideoDetail, keyed by its creation time.
 */
package com.milevel.mediaplayer.fragment.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.activity.PlaylistVideoDetail;
import com.milevel.mediaplayer.adapter.PlaylistVideoAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentVideoPlaylistBinding;
import com.milevel.mediaplayer.utils.DateUtils;

import java.util.ArrayList;

public class VideoPlayListFragment extends BaseFragment<FragmentVideoPlaylistBinding> {

    private PlaylistVideoAdapter playlistVideoAdapter;

    @Override
    protected FragmentVideoPlaylistBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVideoPlaylistBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        playlistVideoAdapter = new PlaylistVideoAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvPlaylistVideo.setAdapter(playlistVideoAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lstVideoPlaylist.observe(getViewLifecycleOwner(), playlistVideos -> {
            // Null is checked before isEmpty so that a null emission also shows the empty layout.
            if (playlistVideos == null || playlistVideos.isEmpty()) {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            }
            playlistVideoAdapter.clear();
            playlistVideoAdapter.addAll(playlistVideos);
        });
        binding.btnCreatePlaylist.setOnClickListener(v -> {
            // The timestamp format has one space, between the date and the time. The replace below
            // turns it and any spaces in the string resource into underscores, while the slashes
            // and colons remain.
            String name = getString(R.string.txt_playlist) + "_" + DateUtils.longToDateString(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
            globalViewModel.getValue().createPlaylistVideo(name.replace(" ", "_"), isSuccess -> {
                if (isSuccess) {
                    toast(getString(R.string.create_playlist_success));
                }
            });
        });
        // The detail screen receives the playlist's dateCreate value, not the playlist object.
        playlistVideoAdapter.setItemClickListener(playlistVideo -> PlaylistVideoDetail.start(getBaseActivity(), playlistVideo.getDateCreate()));
    }
}
