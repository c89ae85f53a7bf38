/*
 * Lists video playlists from the view model's lstVideoPlaylist, creates new ones with a
 * time-stamped name, and opens a playlist's detail screen on tap. Every emission replaces the
 * rows, and a null or empty list shows layoutEmpty.
 */
package vn.com.oblenex.lite.fragment.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.PlaylistVideoDetail;
import vn.com.oblenex.lite.adapter.PlaylistVideoAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentVideoPlaylistBinding;
import vn.com.oblenex.lite.utils.DateUtils;

public class VideoPlayListFragment extends BaseFragment<FragmentVideoPlaylistBinding> {

    private PlaylistVideoAdapter playlistVideoAdapter;

    @Override
    protected void initView() {

        playlistVideoAdapter = new PlaylistVideoAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvPlaylistVideo.setAdapter(playlistVideoAdapter);

    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lstVideoPlaylist.observe(getViewLifecycleOwner(), (list) -> {
            if (list == null || list.isEmpty()) {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            }
            playlistVideoAdapter.clear();
            playlistVideoAdapter.addAll(list);
        });

        binding.btnCreatePlaylist.setOnClickListener(view -> {
            // The name is the playlist label, an underscore and the current time as dd/MM/yyyy
            // HH:mm:ss; replace then turns every space into an underscore, both the one between
            // date and time and any in the label, giving label_dd/MM/yyyy_HH:mm:ss.
            String namePlaylist = getString(R.string.txt_playlist) + "_" + DateUtils.longToDateString(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
            globalViewModel.getValue().createPlaylistVideo(namePlaylist.replace(" ", "_"), isSuccess -> {
                // Only success is reported; a failed create shows no message.
                if (isSuccess) {
                    toast(getString(R.string.create_playlist_success));
                }
            });
        });
        playlistVideoAdapter.setItemClickListener((model) -> {
            // The detail screen is given the playlist's creation value, not its name.
            PlaylistVideoDetail.start(getBaseActivity(), model.getDateCreate());
        });

    }

    @Override
    protected FragmentVideoPlaylistBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentVideoPlaylistBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initData() {

    }

}
