/*
 * Full-screen video player for a list of Video items. start() copies the caller's list into a
 * static field and passes the starting index as an extra, and initView moves both into the
 * ViewModel. setupDataVideo builds a fresh player for the current index each time the item
 * changes. A background thread wakes every 100 ms and posts UI work that stores the playback
 * position and moves the time label and seek bar. Next, previous and end of playback all go
 * through the same index change followed by setupDataVideo.
 */
package vn.com.oblenex.lite.activity;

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

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.databinding.ActivityPlayVideoBinding;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.utils.Toolbox;
import vn.com.oblenex.lite.utils.ViewAnim;
import vn.com.oblenex.lite.viewmodel.PlayVideoViewModel;

/**
 * Plays the items of lstVideo one at a time, wrapping at both ends. Position and index live in the
 * ViewModel so they survive a configuration change.
 */
public class PlayVideoActivity extends BaseActivity<ActivityPlayVideoBinding> {
    /**
     * Only a handoff from start() to initView. onDestroy sets it to null, so an instance recreated
     * after rotation keeps the ViewModel's copy instead of overwriting it.
     */
    public static List<Video> lstVideo = new ArrayList<>();
    private SimpleExoPlayer player;
    private Thread thread;
    private int indexPlaying;
    /**
     * Cleared while the user drags the seek bar, so the polling updates do not move the thumb
     * under their finger.
     */
    private boolean allowUpdateSeekBar = true;
    /**
     * Loop flag for this instance's polling thread; onDestroy clears it to end the loop.
     */
    private boolean isLoopThread = true;
    private PlayVideoViewModel viewModel;

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list are not seen
     * by the player.
     */
    public static void start(Context context, List<Video> lstVideo, int indexPlaying) {
        Intent starter = new Intent(context, PlayVideoActivity.class);
        starter.putExtra("DATA", indexPlaying);
        PlayVideoActivity.lstVideo = new ArrayList<>();
        PlayVideoActivity.lstVideo.addAll(lstVideo);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(PlayVideoViewModel.class);
        indexPlaying = getIntent().getIntExtra("DATA", 0);
        // Only the first creation takes the index from the intent. For example, if the activity
        // was opened at 2 and the user pressed next to 3, rotating keeps 3.
        if (viewModel.indexPlaying == -1) viewModel.indexPlaying = indexPlaying;
        if (lstVideo != null) {
            viewModel.lstVideo.clear();
            viewModel.lstVideo.addAll(lstVideo);
        }
        // After the process was ended in the background, both lists start empty: there is
        // nothing to play, so the screen closes.
        if (viewModel.lstVideo.isEmpty()) {
            finish();
            return;
        }
        setupDataVideo();

        isLoopThread = true;
        // setup thread update time
        if (thread == null) {
            thread = new Thread() {
                @Override
                public void run() {
                    while (isLoopThread) {
                        try {
                            updateTimeUi();
                            // A 100 ms sleep gives about ten position updates per second.
                            Thread.sleep(100);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
        }
    }

    private void updateTimeUi() {
        // The player and views are used on the main thread, so the polling thread only posts this
        // work.
        runOnUiThread(() -> {
            // Stored even while paused, so a recreated activity resumes from this point in
            // setupDataVideo.
            viewModel.currentPosition = (int) player.getCurrentPosition();
            if (player.isPlaying() && isLoopThread) {
                binding.tvMin.setText(Toolbox.formatDuration(player.getCurrentPosition()));
                if (allowUpdateSeekBar) {
                    binding.seekbar.setProgress((int) player.getCurrentPosition());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        try {
            // Leave landscape mode first instead of closing the screen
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
        binding.ivRotate.setOnClickListener(v -> {
            // Change screen orientation
            if (viewModel.isLandScape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                viewModel.isLandScape = false;
            } else {
                viewModel.isLandScape = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivNext.setOnClickListener(v -> {
            // Wraps around: next from the last item goes to 0, and previous from 0 goes to the
            // last. currentPosition is reset so the new item starts at 0.
            if (viewModel.indexPlaying == viewModel.lstVideo.size() - 1) {
                viewModel.indexPlaying = 0;
            } else {
                viewModel.indexPlaying += 1;
            }
            viewModel.currentPosition = 0;
            setupDataVideo();
        });
        binding.ivPrevious.setOnClickListener(v -> {
            if (viewModel.indexPlaying == 0) {
                viewModel.indexPlaying = viewModel.lstVideo.size() - 1;
            } else {
                viewModel.indexPlaying -= 1;
            }
            viewModel.currentPosition = 0;
            setupDataVideo();
        });
        // The icon shows the opposite action: pause while playing and play while paused.
        binding.ivPlayPause.setOnClickListener(v -> {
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
                // Stops both polling updates and playback while dragging, so the position does not
                // move until the user lets go.
                allowUpdateSeekBar = false;
                player.setPlayWhenReady(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress holds player positions in milliseconds, the same values updateTimeUi
                // writes, so it can go straight to seekTo.
                player.seekTo(seekBar.getProgress());
                player.setPlayWhenReady(true);
                allowUpdateSeekBar = true;
            }
        });
        binding.playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the controls based on whether the bottom bar is currently shown.
                showHideViewControl(!binding.lnBottom.isShown());
            }
        });
    }

    /**
     * Releases the previous player before building a new one, so only one player exists at a time.
     * Each new player gets its own end-of-playback listener.
     */
    private void setupDataVideo() {
        if (player != null) {
            player.release();
            player = null;
        }
        Video entity = viewModel.lstVideo.get(viewModel.indexPlaying);
        insertVideoHistory(entity);

        if (!TextUtils.isEmpty(entity.getName())) {
            binding.tvName.setText(entity.getName());
        }
        binding.tvName.setSelected(true);
        // The authority must match a FileProvider declared in the manifest for this package, and
        // the path must lie inside its configured paths or getUriForFile throws.
        Uri videoUri = FileProvider.getUriForFile(this, this.getPackageName()
                + ".fileprovider", new File(entity.getPath()));
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        binding.playerView.setUseController(false);

        //Init source media items
        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_circle);

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    // Reuses the next button's logic, so the last item wraps back to the first and
                    // the list keeps looping.
                    binding.ivNext.performClick();
                }
            }
        });

        // Math.toIntExact throws ArithmeticException if the duration does not fit in an int.
        binding.seekbar.setMax(Math.toIntExact(entity.getDuration()));
        binding.tvMax.setText(Toolbox.formatDuration(entity.getDuration()));

        // Restores the saved position after recreation; next and previous set it to 0 first, so a
        // new item starts from the beginning.
        binding.tvMin.setText(Toolbox.formatDuration(viewModel.currentPosition));
        binding.seekbar.setProgress(viewModel.currentPosition);
        player.seekTo(viewModel.currentPosition);
        showHideViewControl(true);
    }

    private void showHideViewControl(boolean isShow) {
        if (isShow) {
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
            // Clears the handoff list so the next initView, after rotation, keeps the ViewModel's
            // list.
            lstVideo = null;
            isLoopThread = false;
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops playback when the screen leaves the foreground.
            player.setPlayWhenReady(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected ActivityPlayVideoBinding getViewBinding() {
        return ActivityPlayVideoBinding.inflate(LayoutInflater.from(this));
    }
}
