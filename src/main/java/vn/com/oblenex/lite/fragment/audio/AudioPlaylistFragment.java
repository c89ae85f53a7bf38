/*
 * Shows the audio playlists from the shared view model, creates a new timestamp-named playlist on
 * a button tap, and opens a playlist's detail screen after an interstitial ad. The adapter's list
 * is replaced wholesale on each emission of lstAudioPlaylist.
 */
package vn.com.oblenex.lite.fragment.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;

import java.util.ArrayList;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.PlaylistAudioDetail;
import vn.com.oblenex.lite.adapter.PlaylistAudioAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentAudioPlaylistBinding;
import vn.com.oblenex.lite.utils.DateUtils;

public class AudioPlaylistFragment extends BaseFragment<FragmentAudioPlaylistBinding> {
    private PlaylistAudioAdapter playlistAudioAdapter;

    @Override
    protected FragmentAudioPlaylistBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioPlaylistBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        playlistAudioAdapter = new PlaylistAudioAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvPlaylistAudio.setAdapter(playlistAudioAdapter);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lstAudioPlaylist.observe(getViewLifecycleOwner(), data -> {
            // The empty layout is toggled from the data itself, before the adapter is refilled.
            if (data == null || data.isEmpty()) {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            }
            playlistAudioAdapter.clear();
            playlistAudioAdapter.addAll(data);
        });
        binding.btnCreatePlaylist.setOnClickListener(v -> {
            // The name is the playlist label, an underscore and the creation time. The replace
            // turns the space between date and time, and any space in the label, into underscores,
            // giving label_dd/MM/yyyy_HH:mm:ss.
            String namePlaylist = getString(R.string.txt_playlist) + "_" + DateUtils.longToDateString(
                    System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
            globalViewModel.getValue().createPlaylistAudio(namePlaylist.replace(" ", "_"), isSuccess -> {
                if (isSuccess) {
                    // Only success is reported; a failure shows nothing.
                    toast(getString(R.string.create_playlist_success));
                }
            });
        });

        playlistAudioAdapter.setItemClickListener(data -> {
            // Both the close and the error path open the detail, so the ad's outcome never blocks
            // navigation. The playlist is identified by its creation time.
            AdmobHelp.getInstance().showInterstitialAd(getBaseActivity(), new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    PlaylistAudioDetail.start(getBaseActivity(), data.getDateCreate());
                }

                @Override
                public void onError() {
                    PlaylistAudioDetail.start(getBaseActivity(), data.getDateCreate());
                }
            });
        });
    }

    @Override
    protected void initData() {

    }
}
