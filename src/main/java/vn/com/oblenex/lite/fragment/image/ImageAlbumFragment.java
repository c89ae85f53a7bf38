/*
 * Lists photo playlists from the shared view model, lets the user create one with a timestamped
 * default name, and opens a playlist's detail screen after an interstitial ad. The adapter is
 * created in initView and filled by the observer registered in initControl, so initView must run
 * first.
 */
package vn.com.oblenex.lite.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;

import java.util.ArrayList;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.PlaylistPhotoDetail;
import vn.com.oblenex.lite.adapter.PlaylistPhotoAdapter;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentImageAlbumBinding;
import vn.com.oblenex.lite.utils.DateUtils;

public class ImageAlbumFragment extends BaseFragment<FragmentImageAlbumBinding> {

    private PlaylistPhotoAdapter playlistPhotoAdapter;

    @Override
    protected void initView() {
        playlistPhotoAdapter = new PlaylistPhotoAdapter(getBaseActivity(), new ArrayList<>());
        binding.rcvPlaylistPhoto.setAdapter(playlistPhotoAdapter);
    }

    @Override
    protected void initControl() {
        // The view is the lifecycle owner, so this observer lives as long as the view.
        // Null and empty lists both show the placeholder.
        globalViewModel.getValue().lstPhotoPlaylist.observe(getViewLifecycleOwner(), playlists -> {
            if (playlists != null && !playlists.isEmpty()) {
                binding.layoutEmpty.getRoot().setVisibility(View.GONE);
            } else {
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            }
            playlistPhotoAdapter.clear();
            playlistPhotoAdapter.addAll(playlists);
        });

        binding.btnCreatePlaylist.setOnClickListener(view -> {
            // The name is the playlist label, an underscore and the current time as dd/MM/yyyy
            // HH:mm:ss; the replace below turns every space, including the one before the time,
            // into an underscore. Success only shows a toast, and the new playlist reaches the
            // list through the lstPhotoPlaylist observer.
            String playlistDefaultName = getString(R.string.txt_playlist) + "_" + DateUtils.longToDateString(System.currentTimeMillis(), "dd/MM/yyyy HH:mm:ss");
            globalViewModel.getValue().createPlaylistPhoto(playlistDefaultName.replace(" ", "_"), success -> {
                if (success) {
                    toast(getString(R.string.create_playlist_success));
                }
            });
        });

        playlistPhotoAdapter.setItemClickListener(data -> {

            // Closing the ad and failing to show it both open the detail screen, so the ad never
            // blocks navigation; the playlist is identified by its creation date.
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
    protected void initData() {
    }

    @Override
    protected FragmentImageAlbumBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageAlbumBinding.inflate(inflater, container, false);
    }
}
