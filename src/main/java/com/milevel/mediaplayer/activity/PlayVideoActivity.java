/*
 * Plays a list of video files one at a time with ExoPlayer, driven by custom play/pause,
 * next/previous, seek bar and rotate controls. start copies the caller's list into a static field
 * and passes the starting index as an extra. initView copies both into the ViewModel, which keeps
 * the index, position and orientation flag when the activity is recreated. setupDataVideo builds a
 * new player for the current index whenever the track changes, and a background thread calls
 * updateTimeUi every 100 ms to push the position onto the UI thread. onDestroy stops that loop and
 * releases the player, while onPause only pauses.
 */
package com.milevel.mediaplayer.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.databinding.ActivityPlayVideoBinding;
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.utils.Toolbox;
import com.milevel.mediaplayer.utils.ViewAnim;
import com.milevel.mediaplayer.viewmodel.PlayVideoViewModel;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayVideoActivity extends BaseActivity<ActivityPlayVideoBinding> {
    /**
     * Hands the list from start to initView. start replaces it with a fresh copy, and onDestroy
     * sets it to null.
     */
    public static List<Video> lstVideo = new ArrayList<>();
    /**
     * Index from the intent, used only to seed the ViewModel's index the first time.
     */
    private int indexPlaying;
    private PlayVideoViewModel viewModel;
    private SimpleExoPlayer player;
    private Thread thread;
    /**
     * False while the user drags the seek bar, so polling does not move the thumb under their
     * finger.
     */
    private boolean allowUpdateSeekBar = true;
    /**
     * Condition of the polling loop. It is also checked inside the posted runnable, so the time
     * text stops updating once onDestroy clears it.
     */
    private boolean isLoopThread = true;

    /**
     * The list travels through the static field rather than the intent, and only the index is
     * passed as the "DATA" extra.
     */
    public static void start(Context context, List<Video> lstVideo, int indexPlaying) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("DATA", indexPlaying);
        PlayVideoActivity.lstVideo = new ArrayList<>();
        PlayVideoActivity.lstVideo.addAll(lstVideo);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(PlayVideoViewModel.class);
        indexPlaying = getIntent().getIntExtra("DATA", 0);
        // -1 means the index is unset. After recreation the ViewModel keeps the index reached with
        // next/previous instead of going back to the intent's original index.
        if (viewModel.indexPlaying == -1) {
            viewModel.indexPlaying = indexPlaying;
        }
        // The old instance's onDestroy nulls the static list before recreation, so this check
        // keeps the ViewModel's existing list in that case.
        if (lstVideo != null) {
            viewModel.lstVideo.clear();
            viewModel.lstVideo.addAll(lstVideo);
        }
        setupDataVideo();
        isLoopThread = true;
        // Each activity instance starts at most one polling thread.
        if (thread == null) {
            thread = new Thread() {
                @Override
                public void run() {
                    while (isLoopThread) {
                        // Errors from updateTimeUi or sleep are printed and the loop keeps going,
                        // so only isLoopThread ends it.
                        try {
                            updateTimeUi();
                            Thread.sleep(100);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            };
            thread.start();
        }
    }

    /**
     * Called from the polling thread, but all work is posted to the UI thread. The position is
     * saved to currentPosition so setupDataVideo can resume from it after recreation.
     */
    private void updateTimeUi() {
        runOnUiThread(() -> {
            viewModel.currentPosition = (int) player.getCurrentPosition();
            // While paused, the time text and seek bar keep their last values, even though the
            // position is still saved above.
            if (player.isPlaying()) {
                if (isLoopThread) {
                    binding.tvMin.setText(Toolbox.formatDuration(player.getCurrentPosition()));
                    if (allowUpdateSeekBar) {
                        binding.seekbar.setProgress((int) player.getCurrentPosition());
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            // In landscape, back first restores the unspecified orientation and stays on this
            // screen. A second back then leaves.
            if (viewModel.isLandScape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                viewModel.isLandScape = false;
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initControl() {
        // Toggles between forced landscape and unspecified orientation, recording the choice in
        // the ViewModel so back can undo it.
        binding.ivRotate.setOnClickListener(view -> {
            if (viewModel.isLandScape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                viewModel.isLandScape = false;
            } else {
                viewModel.isLandScape = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.ivNext.setOnClickListener(view -> {
            // Wraps around. With 3 videos, next from index 2 goes to 0.
            if (viewModel.indexPlaying == viewModel.lstVideo.size() - 1) {
                viewModel.indexPlaying = 0;
            } else {
                viewModel.indexPlaying++;
            }
            // Resets the position so the new video starts at 0, because setupDataVideo seeks to
            // currentPosition.
            viewModel.currentPosition = 0;
            setupDataVideo();
        });
        binding.ivPrevious.setOnClickListener(view -> {
            // Wraps backward. With 3 videos, previous from index 0 goes to 2.
            if (viewModel.indexPlaying == 0) {
                viewModel.indexPlaying = viewModel.lstVideo.size() - 1;
            } else {
                viewModel.indexPlaying--;
            }
            viewModel.currentPosition = 0;
            setupDataVideo();
        });
        binding.ivPlayPause.setOnClickListener(view -> {
            // The icon shows the action the next tap will perform, not the current state.
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
                binding.ivPlayPause.setImageResource(R.drawable.ic_play);
            } else {
                player.setPlayWhenReady(true);
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle);
            }
        });
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pauses playback and stops polling from moving the thumb while the user drags it.
                allowUpdateSeekBar = false;
                player.setPlayWhenReady(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in the same unit as the seek bar's max, the video duration.
                // Releasing the thumb halfway on a 60000 ms video seeks to 30000.
                player.seekTo(seekBar.getProgress());
                player.setPlayWhenReady(true);
                allowUpdateSeekBar = true;
            }
        });
        binding.playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the video toggles both control areas, depending on whether the bottom
                // bar is currently shown.
                showHideViewControl(!binding.lnBottom.isShown());
            }
        });
    }

    /**
     * Releases any previous player, and its end listener with it, before building a new one for
     * indexPlaying. Playback then resumes from currentPosition.
     */
    private void setupDataVideo() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Throws if the list is empty or the index is out of range.
        Video video = viewModel.lstVideo.get(viewModel.indexPlaying);
        // Every load is recorded in the history, including next/previous, automatic advance and
        // recreation.
        insertVideoHistory(video);
        if (!TextUtils.isEmpty(video.getName())) {
            binding.tvName.setText(video.getName());
        }
        binding.tvName.setSelected(true);
        // Wraps the file path in a content URI through the app's FileProvider authority.
        // getUriForFile throws IllegalArgumentException for a path outside the provider's
        // configured roots.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(video.getPath()));
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // The built-in controller is turned off because the layout's own buttons and seek bar
        // drive playback.
        binding.playerView.setUseController(false);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // When a video ends, it simulates a tap on next, so playback runs through the list
                // and wraps from the last video to the first.
                if (state == Player.STATE_ENDED) {
                    binding.ivNext.performClick();
                }
            }
        });
        // The duration sets the seek bar range in the same unit as the player position.
        // Math.toIntExact throws if the value exceeds the int range.
        binding.seekbar.setMax(Math.toIntExact(video.getDuration()));
        binding.tvMax.setText(Toolbox.formatDuration(video.getDuration()));
        binding.tvMin.setText(Toolbox.formatDuration(viewModel.currentPosition));
        binding.seekbar.setProgress(viewModel.currentPosition);
        // Resumes at the saved position after recreation, or at 0 after next/previous.
        player.seekTo(viewModel.currentPosition);
        showHideViewControl(true);
    }

    private void showHideViewControl(boolean isShow) {
        if (isShow) {
            // Shows or hides the top container and the bottom bar together, each animated over
            // 300.
            ViewAnim.showView(true, binding.container, 300);
            ViewAnim.showView(false, binding.lnBottom, 300);
        } else {
            ViewAnim.hideView(true, binding.container, 300);
            ViewAnim.hideView(false, binding.lnBottom, 300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Nulls the static list so a recreated instance keeps the ViewModel's list. It also
            // ends the polling loop before releasing the player.
            lstVideo = null;
            isLoopThread = false;
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only pauses; the position already saved in currentPosition is kept.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            player.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ActivityPlayVideoBinding getViewBinding() {
        return ActivityPlayVideoBinding.inflate(LayoutInflater.from(this));
    }
}
