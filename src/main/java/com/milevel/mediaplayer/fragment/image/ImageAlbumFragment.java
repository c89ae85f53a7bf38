/*
 * Photo playlist tab that lists playlists from the shared view model, creates a new playlist with
 * a timestamped name, and opens a playlist's detail screen after an AdMob interstitial.
 * initControl attaches the list observer and the listeners to the adapter built in initView, so
 * initView must run first.
 */
package com.milevel.mediaplayer.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.activity.PlaylistPhotoDetail;
import com.milevel.mediaplayer.adapter.PlaylistPhotoAdapter;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentImageAlbumBinding;
import com.milevel.mediaplayer.utils.DateUtils;

import java.util.ArrayList;

public class ImageAlbumFragment extends BaseFragment<FragmentImageAlbumBinding> {
    private PlaylistPhotoAdapter playlistPhotoAdapter;

    @Override
    protected void initView() {
        playlistPhotoAdapter = new PlaylistPhotoAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvPlaylistPhoto.setAdapter(playlistPhotoAdapter);
    }

    @Override
    protected void initControl() {
        // The observer is bound to the view lifecycle. A null or empty list shows the empty
        // layout.
        globalViewModel.getValue().lstPhotoPlaylist.observe(getViewLifecycleOwner(), list -> {
            if(list != null && !list.isEmpty()){
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            }
            // The adapter contents are replaced wholesale on each emission rather than merged.
            playlistPhotoAdapter.clear();
            playlistPhotoAdapter.addAll(list);
        });

        binding.btnCreatePlaylist.setOnClickListener(view -> {
            // The name is the playlist string, an underscore and the current time formatted as
            // dd/MM/yyyy HH:mm:ss. The replace call turns the space between date and time, and any
            // spaces in the string resource, into underscores, while slashes and colons stay.
            String defaultNamePl = getString(R.string.txt_playlist) + "_" + DateUtils.longToDateString(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
            // Only success is reported. A failed creation shows nothing, and the new playlist
            // reaches the screen through the lstPhotoPlaylist observer.
            globalViewModel.getValue().createPlaylistPhoto(defaultNamePl.replace(" ", "_"), isSuccess -> {
                if (isSuccess){
                   toast(getString(R.string.create_playlist_success));
                }
            });
        });

        playlistPhotoAdapter.setItemClickListener(data ->{
            // Both the close and the error callbacks open the detail screen, so the playlist opens
            // whether or not an ad is shown. The detail screen is keyed by the playlist's
            // dateCreate value.
            AdmobHelp.getInstance().showInterstitialAd(getBaseActivity(), new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    PlaylistPhotoDetail.start(getBaseActivity(), data.getDateCreate());
                }

                @Override
                public void onError() {
                    PlaylistPhotoDetail.start(getBaseActivity(), data.getDateCreate());

                }
            });
        });
    }

    @Override
    protected FragmentImageAlbumBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageAlbumBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {

    }
}
