/*
 * Plays one YouTube video in an embedded iframe player with its own controls, and steps through a
 * list of suggested videos held by the view model. initView reads the URL and id from the intent,
 * sets up the player, the view-model observers and a once-a-second timer, and asks the view model
 * to load details for the URL; the player's ready callback then loads the video id. Player
 * callbacks feed the seek bar, time labels, duration and play state, and the state returns through
 * the view model's videoState to the play/pause icons. Click, drag and back handling share flags
 * for full screen, lock, picture-in-picture and readiness, and lastTimeClick drives the auto-hide
 * of the control mask in full screen.
 */
package com.milevel.mediaplayer.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.bottomsheet.BottomSheetPlaylistSuggest;
import com.milevel.mediaplayer.databinding.ActivityPlayVideoYoutubeBinding;
import com.milevel.mediaplayer.model.VideoSuggest;
import com.milevel.mediaplayer.utils.HomeWatcher;
import com.milevel.mediaplayer.utils.PreferencesHelper;
import com.milevel.mediaplayer.utils.Toolbox;
import com.milevel.mediaplayer.viewmodel.PlayYoutubeViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.List;
import java.util.Random;

/**
 * Acts as its own YouTubePlayerListener, registered inside the inner onReady in initVideoView, and
 * as the click listener for every control button wired in initControl.
 */
public class PlayVideoYoutubeActivity extends BaseActivity<ActivityPlayVideoYoutubeBinding>
        implements YouTubePlayerListener, View.OnClickListener {


    /**
     * Joined with a suggestion's id in playVideo to build the URL handed to the view model.
     */
    public static final String BASE_URL_YOUTUBE = "https://www.youtube.com/watch?v=";

    /**
     * Static handle on the live instance so that start can finish it before opening a new one.
     */
    private static AppCompatActivity currentActivity;
    /**
     * Null until the iframe player's ready callback runs; the seek, play/pause and similar paths
     * check videoIsReady before using it.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * False while the user drags the seek bar, so player ticks do not move the thumb under the
     * finger.
     */
    private boolean allowUpdateSeekBar = true;
    /**
     * When true, next and previous pick a random suggestion; the value is persisted under the
     * preference key read in initView.
     */
    private boolean allowRandom = false;
    /**
     * Toggled by the full-screen button together with landscape orientation; it selects which
     * control set setUiScreen shows and enables the mask auto-hide.
     */
    private boolean fullScreen = false;
    /**
     * Set by the player's ready event or the first PLAYING state; it gates full screen, lock,
     * play/pause, random, picture-in-picture and seeking.
     */
    private boolean videoIsReady = false;
    /**
     * While true, back is ignored and most controls return early; the lock button itself, next,
     * previous, the playlist and the mask tap still act.
     */
    private boolean isLockScreen = false;
    /**
     * Mirrors the system picture-in-picture state; it lets player ticks move the seek bar even
     * when the drag flag is cleared, and blocks seeking.
     */
    private boolean isInPictureInPictureMode = false;
    private String urlVideo;
    private String videoId;
    /**
     * Holds the first opened video; its title and description are filled from the first non-empty
     * view-model values, so next at the last suggestion and previous at index 0 return to it.
     */
    private VideoSuggest startVideo = new VideoSuggest();
    /**
     * Raw Y at touch-down, paired with the container's translation at that moment, used to compute
     * drag offsets.
     */
    private float initialTouchY = 0;
    /**
     * Latest duration reported by the player in seconds; reset to 0 when auto-advance fires.
     */
    private float videoDuration = 0f;
    /**
     * Last position written to the seek bar; it stays put while the user drags.
     */
    private float videoCurrent = 0f;
    private float containerInitialTranslationY = 0;
    /**
     * Display height in pixels; drag distance is divided by it for the alpha and compared with a
     * third of it to decide whether to close.
     */
    private float screenHeight = 0;
    /**
     * Time of the last interaction; in full screen the timer hides the mask 3 seconds after it.
     */
    private long lastTimeClick = System.currentTimeMillis();
    private PlayYoutubeViewModel viewModel;
    private BottomSheetPlaylistSuggest bottomSheetPlaylistSuggest;
    /**
     * Ticks every second for as long as the activity lives; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private HomeWatcher mHomeWatcher;

    /**
     * Any earlier instance is finished first, so at most one player screen is alive. The static
     * reference is set in initView and cleared in onDestroy of the instance it still points at.
     */
    public static void start(Activity context, String videoUrl, String videoId) {
        if (currentActivity != null) {
            currentActivity.finish();
            currentActivity = null;
        }
        Intent intent = new Intent(context, PlayVideoYoutubeActivity.class);
        intent.putExtra("DATA", videoUrl);
        intent.putExtra("DATA_ID", videoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered first so that a later start call can finish this instance.
        currentActivity = this;
        viewModel = new ViewModelProvider(this).get(PlayYoutubeViewModel.class);
        urlVideo = getIntent().getStringExtra("DATA");
        videoId = getIntent().getStringExtra("DATA_ID");
        startVideo.setId(videoId);
        // Random mode survives restarts through this preference key, which the random button
        // writes.
        allowRandom = PreferencesHelper.getBoolean("random video youtube", false);
        bottomSheetPlaylistSuggest = BottomSheetPlaylistSuggest.newInstance();
        setEnableButton(binding.ivRandomPlay, allowRandom);
        setEnableButton(binding.ivRandomPlay2, allowRandom);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the layout draw under the status bar; the title is then pushed down by the
            // status bar height so it is not covered.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        int heightStatusbar = Toolbox.getHeightStatusBar(this);
        Toolbox.setMarginsTop(binding.tvTitle, heightStatusbar);
        // initVideoView starts player setup, and the video id is loaded only once the player
        // reports ready, while initData asks the view model for the URL's details, which arrive
        // through the observers from initViewModel.
        initVideoView();
        initViewModel();
        initData();
        startCountdownTimer();
        listenerHomeAction();
    }

    /**
     * Turns a home press into picture-in-picture, the same as back outside full screen; the
     * watcher is stopped in onDestroy.
     */
    private void listenerHomeAction() {

        mHomeWatcher = new HomeWatcher(this);

        mHomeWatcher.setOnHomePressedListener( new HomeWatcher.OnHomePressedListener(){
            public void onHomePressed() {
                // only on devices that support picture-in-picture mode
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    try {
                        // The try keeps a failure to enter picture-in-picture from escaping the
                        // home callback.
                        enterPictureInPictureMode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public void onHomeLongPressed() {

            }
        });
        mHomeWatcher.startWatch();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the control layout and fades the mask in whenever the screen comes back,
        // including after picture-in-picture.
        setUiScreen();
    }

    /**
     * Cancels any earlier timer first, so repeated calls never leave two timers ticking.
     */
    private void startCountdownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Long.MAX_VALUE makes the countdown effectively endless; each one-second tick checks
        // whether the mask should hide.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @SuppressLint("NewApi")
            @Override
            public void onTick(long l) {
                try {
                    checkShowHideViewMask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Runs on each timer tick. Example: with the mask fully shown and the last click at 10 000 ms,
     * a tick at 13 500 ms sees 3 500 > 3 000 and fades it out, while a tick at 12 900 ms does
     * nothing.
     */
    private void checkShowHideViewMask() {
        // Outside full screen the controls stay visible.
        if (!fullScreen) {
            return;
        }
        // auto-hide the controls 3 seconds after the last interaction
        if (binding.ctrMask.getAlpha() == 1f &&
                System.currentTimeMillis() - lastTimeClick > 3000L) {
            fadeView(binding.ctrMask, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if a newer instance has not already replaced it.
        if (currentActivity == this) {
            currentActivity = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if( mHomeWatcher != null )
        {
            mHomeWatcher.stopWatch();
        }
    }

    /**
     * A red tint marks the random buttons as on and white as off; callers always set both random
     * buttons together.
     */
    private void setEnableButton(ImageView btn, boolean enable) {
        if (enable) {
            btn.setColorFilter(getResources().getColor(R.color.color_FF5353));
        } else {
            btn.setColorFilter(getResources().getColor(R.color.white));
        }
    }

    private void initVideoView() {
        // Registers the player view as an observer of this activity's lifecycle so it receives its
        // lifecycle events.
        getLifecycle().addObserver(binding.youtubePlayerView);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                PlayVideoYoutubeActivity.this.youTubePlayer = youTubePlayer;
                youTubePlayer.addListener(PlayVideoYoutubeActivity.this);
                try {
                    youTubePlayer.loadVideo(videoId, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // controls(0) hides the iframe's own controls because this screen draws its own set;
        // fullscreen(1) is passed through to the iframe.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).fullscreen(1).build();
        binding.youtubePlayerView.initialize(listener, options);

        // Below API 24 the button keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // only show the button on devices that support picture-in-picture mode
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.ivPlayInPicture.setVisibility(View.VISIBLE);
            } else {
                binding.ivPlayInPicture.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModel() {
        // startVideo takes the first non-empty title, so titles of later videos do not overwrite
        // it; an empty title leaves the label unchanged.
        viewModel.title.observe(this, title -> {
            if (TextUtils.isEmpty(startVideo.getTitle())) {
                startVideo.setTitle(title);
            }
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title);
            }
        });

        // Same rule as the title, applied to the description.
        viewModel.description.observe(this, description -> {
            if (TextUtils.isEmpty(startVideo.getDes())) {
                startVideo.setDes(description);
            }
            if (!TextUtils.isEmpty(description)) {
                binding.tvDescription.setText(description);
            }
        });

        // Any state other than PAUSED, such as buffering or ended, shows the pause icon.
        viewModel.videoState.observe(this, videoState -> {
            if (videoState == PlayerConstants.PlayerState.PAUSED) {
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_octagon);
                binding.ivPlayPause2.setImageResource(R.drawable.ic_play_octagon);
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause_octagon);
                binding.ivPlayPause2.setImageResource(R.drawable.ic_pause_octagon);
            }
        });
    }

    private void initData() {
        // Starts the view-model lookup for the opened URL; the results come back through the
        // observers set up just before.
        viewModel.getVideoYoutube(urlVideo);
    }

    @Override
    public void onBackPressed() {
        if (isLockScreen) {
            return;
        }
        if (fullScreen) {
            // performClick runs onClick, which also refreshes lastTimeClick and the layout.
            binding.ivFullscreen.performClick();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                try {
                    enterPictureInPictureMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initControl() {
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in whole seconds, so it is turned into milliseconds for the label;
                // progress 75 formats 75 000 ms.
                binding.tvMin.setText(Toolbox.formatDurationInt(progress * 1000));
                // While dragging, each move counts as an interaction so the mask does not
                // auto-hide mid-drag.
                if (!allowUpdateSeekBar) {
                    lastTimeClick = System.currentTimeMillis();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing during the drag keeps player ticks from fighting the thumb; seeking
                // needs a ready player and is refused in picture-in-picture or when locked.
                if (videoIsReady && !isInPictureInPictureMode && !isLockScreen) {
                    allowUpdateSeekBar = false;
                    lastTimeClick = System.currentTimeMillis();
                    youTubePlayer.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoIsReady && !isInPictureInPictureMode && !isLockScreen) {
                    // Seeks to the released second and resumes playback before ticks may move the
                    // bar again.
                    youTubePlayer.seekTo(seekBar.getProgress());
                    youTubePlayer.play();
                    lastTimeClick = System.currentTimeMillis();
                    allowUpdateSeekBar = true;
                }
            }
        });

        // Picking an item in the playlist sheet plays it through the same path as next and
        // previous.
        bottomSheetPlaylistSuggest.setClickItemVideo(videoSuggest -> {
            playVideo(videoSuggest);
        });

        // Returning true takes every touch on the container, so move and up events keep arriving
        // after ACTION_DOWN.
        binding.container1.setOnTouchListener((v, event) -> {
            initDrag(event);
            return true;
        });
        binding.ivBack.setOnClickListener(this);
        binding.ivPlayPause.setOnClickListener(this);
        binding.ivPlayPause2.setOnClickListener(this);
        binding.ivRandomPlay.setOnClickListener(this);
        binding.ivRandomPlay2.setOnClickListener(this);
        binding.ivFullscreen.setOnClickListener(this);
        binding.ivPlayInPicture.setOnClickListener(this);
        binding.ivLock.setOnClickListener(this);
        binding.ivPlayList.setOnClickListener(this);
        binding.ivPlayList2.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivNext2.setOnClickListener(this);
        binding.ivPrevious.setOnClickListener(this);
        binding.ivPrevious2.setOnClickListener(this);
        binding.viewClick.setOnClickListener(this);
    }

    /**
     * Lets the container be dragged downward only and fades it as it moves. Example: on a 2 000 px
     * screen, a 500 px drag sets alpha to 1 − 500/2 000 = 0.75; releasing past 666.7 px closes the
     * screen, otherwise it springs back to 0 over 300 ms.
     */
    private void initDrag(MotionEvent event) {
        float y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialTouchY = event.getRawY();
                containerInitialTranslationY = binding.container1.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - initialTouchY;
                y = containerInitialTranslationY + deltaY;
                // Drags that would lift the container above its resting place are ignored.
                if (y < 0) {
                    return;
                }
                binding.container1.setTranslationY(containerInitialTranslationY + deltaY);
                setViewAlpha(1 - binding.container1.getTranslationY() / screenHeight);
                break;
            case MotionEvent.ACTION_UP:
                y = binding.container1.getTranslationY();
                if (y > screenHeight / 3) {// if can finish
                    finishWithAnimation();
                } else { // back in position
                    ValueAnimator transformY = ValueAnimator.ofFloat(binding.container1.getTranslationY(), 0);
                    transformY.setInterpolator(new AccelerateInterpolator());
                    transformY.setDuration(300);
                    transformY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            binding.container1.setTranslationY(value);
                            setViewAlpha(1 - value / screenHeight);
                        }
                    });
                    transformY.start();
                }
                break;
        }
    }

    /**
     * Slides the container down to screenHeight while fading it to alpha 0, then on end calls the
     * superclass back handling, which skips this class's override that would only leave full
     * screen or enter picture-in-picture.
     */
    private void finishWithAnimation() {
        ValueAnimator transformY = ValueAnimator.ofFloat(binding.container1.getTranslationY(), screenHeight);
        transformY.setInterpolator(new AccelerateInterpolator());
        transformY.setDuration(300);
        transformY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                binding.container1.setTranslationY(value);
                setViewAlpha(1 - binding.container1.getTranslationY() / screenHeight);
            }
        });
        transformY.start();
        transformY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    PlayVideoYoutubeActivity.super.onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setViewAlpha(float alpha) {
        binding.container1.setAlpha(alpha);
    }

    /**
     * Linear search by id; returns -1 when the current video is not among the suggestions.
     */
    private int getIndexVideoPlay(String videoId) {
        List<VideoSuggest> list = viewModel.lstVideoSuggest.getValue();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(videoId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Switches the screen to another video: new URL and id, labels and seek bar reset, title and
     * description posted for the observers, then the player loads it from 0 seconds. videoId
     * changes here so that the next getIndexVideoPlay steps from the new video.
     */
    private void playVideo(VideoSuggest videoSuggest) {
        urlVideo = BASE_URL_YOUTUBE + videoSuggest.getId();
        viewModel.getVideoYoutube(urlVideo);
        videoId = videoSuggest.getId();
        binding.tvMin.setText("00:00");
        binding.tvMax.setText("00:00");
        binding.seekbar.setProgress(0);
        // postValue delivers later on the main thread; startVideo keeps its own title because the
        // observer only fills it while empty.
        viewModel.title.postValue(videoSuggest.getTitle());
        viewModel.description.postValue(videoSuggest.getDes());
        try {
            // The try covers a player that has not reached its ready callback yet; in that case
            // the updated videoId is still loaded there.
            youTubePlayer.loadVideo(videoSuggest.getId(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // The flag is updated before the layout switch so ticks and seek handling see the new
        // mode.
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        showHideViewPlayInPicture(isInPictureInPictureMode);
    }

    /**
     * In picture-in-picture only the player remains, stretched to its parent; leaving it restores
     * the first control set, then setUiScreen picks the set for the current mode.
     */
    private void showHideViewPlayInPicture(boolean show) {
        if (show) {
            binding.youtubePlayerView.matchParent();

            binding.ivBack.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvDescription.setVisibility(View.GONE);
            binding.ivCc.setVisibility(View.GONE);
            binding.ivLock.setVisibility(View.GONE);
            binding.ivPlayInPicture.setVisibility(View.GONE);
            binding.ivFullscreen.setVisibility(View.GONE);
            binding.tvMin.setVisibility(View.GONE);
            binding.tvMax.setVisibility(View.GONE);
            binding.seekbar.setVisibility(View.GONE);
            binding.ivRandomPlay.setVisibility(View.GONE);
            binding.ivRandomPlay2.setVisibility(View.GONE);
            binding.ivNext.setVisibility(View.GONE);
            binding.ivNext2.setVisibility(View.GONE);
            binding.ivPlayPause.setVisibility(View.GONE);
            binding.ivPlayPause2.setVisibility(View.GONE);
            binding.ivPrevious.setVisibility(View.GONE);
            binding.ivPrevious2.setVisibility(View.GONE);
            binding.ivPlayList.setVisibility(View.GONE);
            binding.ivPlayList2.setVisibility(View.GONE);
        } else {
            binding.youtubePlayerView.wrapContent();

            binding.ivBack.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvDescription.setVisibility(View.VISIBLE);
            binding.ivCc.setVisibility(View.VISIBLE);
            binding.ivLock.setVisibility(View.VISIBLE);
            binding.ivPlayInPicture.setVisibility(View.VISIBLE);
            binding.ivFullscreen.setVisibility(View.VISIBLE);
            binding.tvMin.setVisibility(View.VISIBLE);
            binding.tvMax.setVisibility(View.VISIBLE);
            binding.seekbar.setVisibility(View.VISIBLE);
            binding.ivRandomPlay.setVisibility(View.VISIBLE);
            binding.ivNext.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.ivPrevious.setVisibility(View.VISIBLE);
            binding.ivPlayList.setVisibility(View.VISIBLE);
            setUiScreen();
        }
    }

    @Override
    protected ActivityPlayVideoYoutubeBinding getViewBinding() {
        return ActivityPlayVideoYoutubeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

    }

    /**
     * Called by the player with the current position in seconds. The label always follows the
     * player, while the seek bar and videoCurrent follow it only when no drag is in progress or in
     * picture-in-picture.
     */
    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        try {
            if (allowUpdateSeekBar || isInPictureInPictureMode) {
                binding.seekbar.setProgress((int) second);
                videoCurrent = second;
            }
            binding.tvMin.setText(Toolbox.formatDurationInt((int) (second * 1000)));
            // Auto-advance fires once when less than one second is left. For example, a duration
            // of 212.4 and a current time of 211.6 differ by 0.8, which triggers the next video.
            // The duration is cleared until the next video reports its own.
            if (videoDuration > 0 && Math.abs(videoDuration - videoCurrent) < 1f) {
                videoDuration = 0;
                // Goes through onClick so auto-advance follows the same random and wrap-around
                // rules as the next button.
                binding.ivNext.performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError playerError) {

    }

    @Override
    public void onPlaybackQualityChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlaybackRate playbackRate) {

    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        // One of two places that mark the player ready; onStateChange also sets it on PLAYING.
        videoIsReady = true;
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {
        if (playerState == PlayerConstants.PlayerState.PLAYING) {
            videoIsReady = true;
        }
        // Posted to the view model so the play/pause icons update through the observer.
        viewModel.videoState.postValue(playerState);
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        try {
            videoDuration = duration;
            binding.seekbar.setMax((int) duration);
            binding.tvMax.setText(Toolbox.formatDurationInt((int) (duration * 1000)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String s) {

    }

    @Override
    public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

    }

    @Override
    public void onClick(View v) {
        lastTimeClick = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_fullscreen:
                if (!videoIsReady || isLockScreen) {
                    return;
                }
                // Orientation follows the flag, then setUiScreen swaps to the matching control set
                // and fades the mask back in.
                fullScreen = !fullScreen;
                if (fullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // set full screen
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // set origin screen
                }
                setUiScreen();
                break;
            case R.id.iv_lock:
                if (!videoIsReady) {
                    return;
                }
                // The lock button is not blocked by the lock, so it is the way out of the locked
                // state.
                isLockScreen = !isLockScreen;
                if (isLockScreen) {
                    binding.ivLock.setImageResource(R.drawable.ic_lock_3);
                } else {
                    binding.ivLock.setImageResource(R.drawable.ic_lock_2);
                }
                break;
            case R.id.view_click:
                // The tap area is shown only in full screen; it fades the mask in when hidden and
                // out when shown.
                fadeView(binding.ctrMask, !binding.ctrMask.isShown());
                break;
            case R.id.iv_next:
            case R.id.iv_next_2:
                // Example with 3 suggestions: from index 1, normal mode plays index 2; from index
                // 2 it returns to startVideo; in random mode from index 0 or 1 any index 0 to 2
                // may be chosen, including the current one.
                List<VideoSuggest> listSuggest = viewModel.lstVideoSuggest.getValue();
                if (listSuggest == null || listSuggest.isEmpty()) {
                    return;
                }
                int index = getIndexVideoPlay(videoId);
                if (index == -1) { // current video is not in the suggestion list
                    playVideo(listSuggest.get(allowRandom ? new Random().nextInt(listSuggest.size()) : 0));
                    return;
                }
                if (index < listSuggest.size() - 1) {
                    // Random is applied only before the last item; at the last item startVideo is
                    // played in either mode.
                    playVideo(listSuggest.get(allowRandom ? new Random().nextInt(listSuggest.size()) : index + 1));
                } else {
                    playVideo(startVideo);
                }
                break;
            case R.id.iv_previous:
            case R.id.iv_previous_2:
                // Mirror of next: an unknown current video plays the last suggestion or a random
                // one, index 0 returns to startVideo, and otherwise it steps one back or picks at
                // random.
                List<VideoSuggest> listS = viewModel.lstVideoSuggest.getValue();
                if (listS == null || listS.isEmpty()) {
                    return;
                }
                int index1 = getIndexVideoPlay(videoId);
                if (index1 == -1) { // current video is not in the suggestion list
                    playVideo(listS.get(allowRandom ? new Random().nextInt(listS.size()) : listS.size() - 1));
                    return;
                }
                if (index1 == 0) {
                    playVideo(startVideo);
                } else {
                    playVideo(listS.get(allowRandom ? new Random().nextInt(listS.size()) : index1 - 1));
                }
                break;
            case R.id.iv_play_pause:
            case R.id.iv_play_pause_2:
                if (!videoIsReady || isLockScreen) {
                    return;
                }
                // The state is posted at once so the icon flips without waiting for the player's
                // own state callback; states other than PLAYING and PAUSED, such as buffering,
                // ignore the click.
                if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PLAYING) {
                    viewModel.videoState.postValue(PlayerConstants.PlayerState.PAUSED);
                    youTubePlayer.pause();
                } else if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PAUSED) {
                    viewModel.videoState.postValue(PlayerConstants.PlayerState.PLAYING);
                    youTubePlayer.play();
                }
                break;
            case R.id.iv_random_play:
            case R.id.iv_random_play_2:
                if (!videoIsReady || isLockScreen) {
                    return;
                }
                allowRandom = !allowRandom;
                // Persisted so the next screen opens in the same mode.
                PreferencesHelper.putBoolean("random video youtube", allowRandom);
                setEnableButton(binding.ivRandomPlay, allowRandom);
                setEnableButton(binding.ivRandomPlay2, allowRandom);
                break;
            case R.id.iv_play_list:
            case R.id.iv_play_list_2:
                try {
                    // isAdded keeps the same fragment instance from being shown twice on quick
                    // repeated taps.
                    if (!bottomSheetPlaylistSuggest.isAdded()) {
                        bottomSheetPlaylistSuggest.show(getSupportFragmentManager(), BottomSheetPlaylistSuggest.class.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_play_in_picture:
                if (!videoIsReady || isLockScreen) {
                    return;
                }
                // The button is made visible in initVideoView only where the picture-in-picture
                // feature exists, so no feature check is repeated here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        enterPictureInPictureMode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Starts a fade only when the view is not already at its target: fade in only from alpha 0,
     * fade out only from above 0. Visibility becomes VISIBLE as the fade-in starts and GONE after
     * the fade-out ends, so a hidden mask takes no touches.
     */
    private void fadeView(View v, boolean isShow) {
        if (isShow && v.getAlpha() == 0f) {
            YoYo.with(Techniques.FadeIn).duration(300).onStart(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    v.setVisibility(View.VISIBLE);
                }
            }).playOn(v);
        } else if (!isShow && v.getAlpha() > 0f) {
            // Made visible first so the fade-out is seen even if the view's visibility had been
            // changed.
            v.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeOut).duration(300).onEnd(new YoYo.AnimatorCallback() {
                @Override
                public void call(Animator animator) {
                    v.setVisibility(View.GONE);
                }
            }).playOn(v);
        }
    }

    /**
     * Shows the mask and picks one of two control sets: the second set with a tap area and dark
     * backing in full screen, the first set over a transparent backing otherwise. Each pair of
     * buttons shares its onClick case, so either set behaves the same.
     */
    private void setUiScreen() {
        fadeView(binding.ctrMask, true);
        if (fullScreen) {
            binding.viewClick.setVisibility(View.VISIBLE);
            binding.ctrMask.setBackgroundColor(getResources().getColor(R.color.tokenBlack70));
            binding.ivPlayList.setVisibility(View.GONE);
            binding.ivPlayList2.setVisibility(View.VISIBLE);
            binding.ivRandomPlay.setVisibility(View.GONE);
            binding.ivRandomPlay2.setVisibility(View.VISIBLE);
            binding.ivNext.setVisibility(View.GONE);
            binding.ivNext2.setVisibility(View.VISIBLE);
            binding.ivPrevious.setVisibility(View.GONE);
            binding.ivPrevious2.setVisibility(View.VISIBLE);
            binding.ivPlayPause.setVisibility(View.GONE);
            binding.ivPlayPause2.setVisibility(View.VISIBLE);
        } else {
            binding.viewClick.setVisibility(View.GONE);
            binding.ctrMask.setBackgroundColor(Color.TRANSPARENT);
            binding.ivPlayList.setVisibility(View.VISIBLE);
            binding.ivPlayList2.setVisibility(View.GONE);
            binding.ivRandomPlay.setVisibility(View.VISIBLE);
            binding.ivRandomPlay2.setVisibility(View.GONE);
            binding.ivNext.setVisibility(View.VISIBLE);
            binding.ivNext2.setVisibility(View.GONE);
            binding.ivPrevious.setVisibility(View.VISIBLE);
            binding.ivPrevious2.setVisibility(View.GONE);
            binding.ivPlayPause.setVisibility(View.VISIBLE);
            binding.ivPlayPause2.setVisibility(View.GONE);
        }
    }
}
