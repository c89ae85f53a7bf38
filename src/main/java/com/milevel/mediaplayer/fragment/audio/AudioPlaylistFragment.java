/*
 * Shows the audio playlists from the shared view model, creates a new playlist named from a
 * timestamp, and opens a playlist's detail screen after an interstitial ad. The adapter's contents
 * are replaced in full on each emission of the playlist list.
 */
package com.milevel.mediaplayer.fragment.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.activity.PlaylistAudioDetail;
import com.milevel.mediaplayer.adapter.PlaylistAudioAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentAudioPlaylistBinding;
import com.milevel.mediaplayer.utils.DateUtils;

import java.util.ArrayList;

public class AudioPlaylistFragment extends BaseFragment<FragmentAudioPlaylistBinding> {

    private PlaylistAudioAdapter playlistAudioAdapter;

    @Override
    protected void initView() {
        playlistAudioAdapter = new PlaylistAudioAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvPlaylistAudio.setAdapter(playlistAudioAdapter);
    }

    @Override
    protected void initControl() {
        globalViewModel.getValue().lstAudioPlaylist.observe(getViewLifecycleOwner(), list -> {
            // The empty view covers both a null list and an empty one.
            if (list == null || list.isEmpty()) {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            }
            playlistAudioAdapter.clear();
            playlistAudioAdapter.addAll(list);
        });

        binding.btnCreatePlaylist.setOnClickListener(v -> {
            // The name is the txt_playlist string, an underscore and the current time as
            // dd/MM/yyyy HH:mm:ss; every space is then replaced, so the time part becomes
            // dd/MM/yyyy_HH:mm:ss.
            String nameDefault = getString(R.string.txt_playlist) + "_" + DateUtils.longToDateString(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
            globalViewModel.getValue().createPlaylistAudio(nameDefault.replace(" ", "_"),
                    isSuccess -> {
                        // Only success shows a toast; a failed create gives no message here.
                        if (isSuccess) {
                            toast(getString(R.string.create_playlist_success));
                        }
                    });
        });

        playlistAudioAdapter.setItemClickListener(data -> {
            // Both the close callback and the error callback open the detail screen, so navigation
            // happens whether or not the ad is shown. The playlist is passed by its creation
            // timestamp.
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
    protected FragmentAudioPlaylistBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioPlaylistBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {

    }
}
