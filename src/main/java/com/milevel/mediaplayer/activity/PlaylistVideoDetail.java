/*
 * Shows one video playlist, looked up by the creation timestamp passed as the DATA extra, and lets
 * the user play, add, rename or delete its videos. initView builds an empty VideoAdapter, and
 * initControl subscribes to the shared view model so every new value of the playlist runs initUi.
 * initUi caches the playlist in the playlistVideo field, refreshes the title and banner, and
 * refills the adapter. The play actions hand the adapter's current list to openVideo, so they only
 * have something to play after that observer has run. The more-button sheet reports an integer
 * choice, which actionBottomMore maps to add, rename or delete.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.adapter.VideoAdapter;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.bottomsheet.BottomSheetPlaylistVideo;
import com.milevel.mediaplayer.databinding.ActivityPlaylistVideoDetailBinding;
import com.milevel.mediaplayer.dialog.DialogNotification;
import com.milevel.mediaplayer.dialog.DialogRename;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.model.PlaylistVideo;
import com.milevel.mediaplayer.model.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlaylistVideoDetail extends BaseActivity<ActivityPlaylistVideoDetailBinding> {

    private PlaylistVideo playlistVideo;
    /**
     * Creation timestamp used as the playlist key; it is 0 when the launching intent carried no
     * DATA extra.
     */
    private Long dateCreate;
    private VideoAdapter videoAdapter;

    /**
     * Launches the detail screen for the playlist keyed by dateCreate, stored under DATA for
     * initView to read back.
     */
    public static void start(Context context, Long dateCreate) {
        Intent intent = new Intent(context, PlaylistVideoDetail.class);
        intent.putExtra("DATA", dateCreate);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        dateCreate = getIntent().getLongExtra("DATA", 0);
        videoAdapter = new VideoAdapter(this, new ArrayList<>());
        binding.rcvVideo.setAdapter(videoAdapter);
        // The empty placeholder starts visible, and initUi hides it once the observed playlist has
        // videos.
        binding.ivEmpty.setVisibility(View.VISIBLE);

    }


    @Override
    protected void initControl() {
        // The observer is bound to this activity's lifecycle, and each new playlist value repaints
        // the screen. Exceptions from initUi are only logged, so a bad value does not crash the
        // screen.
        globalViewModel.getValue().getPlaylistVideoFromId(dateCreate).observe(this, playlistVideo -> {
            try {
                initUi(playlistVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvAddVideo.setOnClickListener(v -> {
            // The add screen opens whether the interstitial closes or fails, so an ad error never
            // blocks the action. It receives the playlistVideo field, which stays null until the
            // first observer emission.
            AdmobHelp.getInstance().showInterstitialAd(this, new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    AddVideoActivity.start(PlaylistVideoDetail.this, playlistVideo);
                }

                @Override
                public void onError() {
                    AddVideoActivity.start(PlaylistVideoDetail.this, playlistVideo);

                }
            });
        });
        binding.tvRandomPlay.setOnClickListener(v -> {
            try {
                Random rand = new Random();
                // nextInt excludes its bound, so for 5 videos it yields an index from 0 to 4. With
                // no videos, nextInt(0) throws IllegalArgumentException, which the catch logs, and
                // nothing plays.
                int randomIndex = rand.nextInt(videoAdapter.getItemCount());
                openVideo(videoAdapter.list, videoAdapter.list.get(randomIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        videoAdapter.setItemClickListener(video -> openVideo(videoAdapter.list, video));
        binding.ivPlay.setOnClickListener(v -> {
            // Ignores the click if the playlist has not loaded yet or has no videos.
            if (null == playlistVideo || null == playlistVideo.getListVideo() || playlistVideo.getListVideo().isEmpty()) {
                return;
            }
            // Always starts from the first video of the playlist, while passing the adapter's
            // whole list along as the queue.
            Video video = playlistVideo.getListVideo().get(0);
            openVideo(videoAdapter.list, video);
        });
        binding.ivMore.setOnClickListener(v -> {
            // The integer the sheet returns picks the action in actionBottomMore.
            BottomSheetPlaylistVideo.newInstance(playlistVideo, new CallBackListener<Integer>() {
                @Override
                public void onResult(Integer data) {
                    actionBottomMore(data);
                }
            }).show(getSupportFragmentManager(), BottomSheetPlaylistVideo.class.getName());
        });
    }

    /**
     * Choice 0 opens the add screen after an interstitial, 1 opens the rename dialog and 2 asks
     * for delete confirmation; any other value does nothing.
     */
    private void actionBottomMore(Integer integer) {
        if (integer == 0) {
            AdmobHelp.getInstance().showInterstitialAd(this, new AdCloseListener() {
                @Override
                public void onAdClosed() {
                    AddVideoActivity.start(PlaylistVideoDetail.this, playlistVideo);
                }

                @Override
                public void onError() {
                    AddVideoActivity.start(PlaylistVideoDetail.this, playlistVideo);

                }
            });
        } else if (integer == 1) {
            DialogRename dialogRename = new DialogRename(playlistVideo.getName());
            dialogRename.setSuccess(this::checkRenamePlayList);
            dialogRename.show(getSupportFragmentManager(), DialogRename.class.getName());
        } else if (integer == 2) {
            DialogNotification dialogNotification = new DialogNotification();
            dialogNotification.setDescription(getString(R.string.question_delete_playlist));
            dialogNotification.setSuccess(isSuccess -> {
                if (isSuccess) {
                    // Runs only after the user confirms. On success the activity finishes, because
                    // the playlist it shows no longer exists.
                    globalViewModel.getValue().deletePlaylistVideo(playlistVideo, success -> {
                        if (success) {
                            toast(getString(R.string.delete_success));
                            finish();
                        } else {
                            toast(getString(R.string.delete_fail));
                        }
                    });

                }
            });
            dialogNotification.show(getSupportFragmentManager(), DialogNotification.class.getName());
        }
    }

    /**
     * Every false result is reported with the playlist-exists message, whatever the cause of the
     * failure.
     */
    private void checkRenamePlayList(String name) {
        globalViewModel.getValue().renameVideoPlaylist(playlistVideo, name, success -> {
            if (success) {
                toast(getString(R.string.playlist_rename_success));
            } else {
                toast(getString(R.string.playlist_exist));
            }
        });
    }

    /**
     * Keeps the latest playlist in the field, so the click handlers and the bottom sheet act on
     * current data.
     */
    private void initUi(PlaylistVideo playlistVideo) {
        this.playlistVideo = playlistVideo;
        binding.tvTitle.setSelected(true);
        // An empty name leaves the previous title text in place.
        if (!TextUtils.isEmpty(playlistVideo.getName())) {
            binding.tvTitle.setText(playlistVideo.getName());
        }
        List<Video> videoList = playlistVideo.getListVideo();
        if (null == videoList || videoList.isEmpty()) {
            // For an empty playlist the banner is reloaded with no video source and the empty
            // placeholder is shown.
            Glide.
                    with(this)
                    .load(0)
                    .into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            // The banner loads from the first video's file path.
            Glide.
                    with(this)
                    .load(videoList.get(0).getPath())
                    .into(binding.ivBanner);
            binding.ivEmpty.setVisibility(View.GONE);
        }
        // Clearing before addAll replaces the adapter contents on each emission, so repeated
        // updates do not append duplicates.
        videoAdapter.clear();
        videoAdapter.addAll(videoList);
    }

    @Override
    protected ActivityPlaylistVideoDetailBinding getViewBinding() {
        return ActivityPlaylistVideoDetailBinding.inflate(LayoutInflater.from(this));
    }
}
