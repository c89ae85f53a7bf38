/*
 * Plays one YouTube video in an embedded iframe player whose own controls are off, so this
 * screen's seek bar, time labels and buttons drive playback. The static start method shows an
 * interstitial ad and then opens the screen with the video's watch URL and id. The view model
 * supplies the title, description and suggestion list, and this activity is also the player
 * listener, so position, duration and state callbacks update the seek bar and trigger
 * auto-advance. Shared flags (videoIsReady, isLockScreen, fullScreen, isInPictureInPictureMode,
 * allowUpdateSeekBar) decide which inputs take effect. A one-second ticker hides the control mask
 * in fullscreen after three idle seconds, a downward swipe dismisses the screen, and Home or Back
 * enter picture-in-picture where the device supports it.
 */
package vn.com.oblenex.lite.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.bottomsheet.BottomSheetPlaylistSuggest;
import vn.com.oblenex.lite.databinding.ActivityPlayVideoYoutubeBinding;
import vn.com.oblenex.lite.model.VideoSuggest;
import vn.com.oblenex.lite.utils.HomeWatcher;
import vn.com.oblenex.lite.utils.PreferencesHelper;
import vn.com.oblenex.lite.utils.Toolbox;
import vn.com.oblenex.lite.utils.YoutubeUtils;
import vn.com.oblenex.lite.viewmodel.PlayYoutubeViewModel;

/**
 * Acts both as the screen and as the YouTubePlayerListener. Its own onReady and playback callbacks
 * only start arriving after the library's ready listener registers it on the player.
 */
public class PlayVideoYoutubeActivity extends BaseActivity<ActivityPlayVideoYoutubeBinding> implements YouTubePlayerListener, View.OnClickListener {

    /**
     * Watch URL passed to viewModel.getVideoYoutube. playVideo rebuilds it from each suggestion's
     * id.
     */
    private String urlVideo;
    /**
     * Id of the video currently loaded. Next and Previous look it up in the suggestion list to
     * find the current position.
     */
    private String videoId;
    private PlayYoutubeViewModel viewModel;
    /**
     * Stays null until the iframe reports ready. Calls that touch it are guarded by videoIsReady
     * or wrapped in try/catch.
     */
    private YouTubePlayer youTubePlayer;
    /**
     * Set to false while the user drags the seek bar, so onCurrentSecond does not move the thumb
     * under the finger.
     */
    private boolean allowUpdateSeekBar = true;
    /**
     * Persisted under the same preference key that initView reads. When true, Next and Previous
     * pick a random list index except at the ends of the list.
     */
    private boolean allowRandom = false;
    private boolean fullScreen = false;
    /**
     * Set by the player's onReady or by the first PLAYING state. Until then, most buttons and
     * seek-bar drags do nothing.
     */
    private boolean videoIsReady = false;
    /**
     * While true, Back is ignored and every button except lock, back, playlist, next, previous and
     * the mask overlay returns early.
     */
    private boolean isLockScreen = false;
    private boolean isInPictureInPictureMode = false;
    /**
     * The video the screen was opened with. It starts with only its id. The observers fill in its
     * title and description from the first non-empty values, and Next past the last suggestion or
     * Previous before the first one returns to it.
     */
    private VideoSuggest startVideo = new VideoSuggest();
    private float initialTouchY = 0;
    /**
     * Reported duration in seconds. Zero means it is not known yet, or auto-advance has already
     * fired for the current video.
     */
    private float videoDuration = 0;
    private float videoCurrent = 0;
    /**
     * Drag state for initDrag: the raw finger Y and the container's translation at ACTION_DOWN.
     */
    private float containerInitialTranslationY = 0;
    private float screenHeight = 0;
    /**
     * Runs for Long.MAX_VALUE milliseconds, so in practice it only ticks once a second and never
     * finishes.
     */
    private CountDownTimer countDownTimer;
    private HomeWatcher mHomeWatcher;
    /**
     * Time of the last user interaction, in milliseconds. The mask auto-hides once more than 3000
     * ms have passed since it.
     */
    private long lastTimeClick = System.currentTimeMillis();
    private BottomSheetPlaylistSuggest bottomSheetPlaylistSuggest;
    /**
     * The one live player screen. start finishes it before opening a new one, and onDestroy clears
     * it only if it still points to the instance being destroyed.
     */
    private static AppCompatActivity currentActivity;

    /**
     * Closes any open player, shows an interstitial and opens a new player in both the closed and
     * the error callbacks, so an ad failure still opens the video. The existing instance is
     * checked again inside each callback because the field may have changed while the ad was up.
     */
    public static void start(final Activity activity, String urlVideo, String videoId) {
        if (currentActivity != null) {
            currentActivity.finish();
            currentActivity = null;
        }


        AdmobHelp.getInstance().showInterstitialAd(activity, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                if (currentActivity != null) {
                    currentActivity.finish();
                    currentActivity = null;
                }

                Intent intent = new Intent(activity, PlayVideoYoutubeActivity.class);
                intent.putExtra("DATA", urlVideo);
                intent.putExtra("DATA_ID", videoId);
                // CLEAR_TOP removes activities stacked above an existing instance of this screen
                // in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }

            @Override
            public void onError() {
                if (currentActivity != null) {
                    currentActivity.finish();
                    currentActivity = null;
                }

                Intent intent = new Intent(activity, PlayVideoYoutubeActivity.class);
                intent.putExtra("DATA", urlVideo);
                intent.putExtra("DATA_ID", videoId);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    protected void initView() {
        // Registered first so a later call to start can finish this instance.
        currentActivity = this;
        viewModel = new ViewModelProvider(this).get(PlayYoutubeViewModel.class);
        urlVideo = getIntent().getStringExtra("DATA");
        videoId = getIntent().getStringExtra("DATA_ID");

        // Only the id is known here. The title and description arrive through the view model
        // observers.
        startVideo.setId(videoId);

        // The key string must stay identical to the one written in onClick, or the shuffle setting
        // will not survive a restart.
        allowRandom = PreferencesHelper.getBoolean("random video youtube", false);


        // Created once and reused. Its item click handler is attached in initControl, and the
        // playlist buttons only show it when it is not already added.
        bottomSheetPlaylistSuggest = BottomSheetPlaylistSuggest.newInstance();


        setEnableButton(binding.ivRandomPlay, allowRandom);
        setEnableButton(binding.ivRandomPlay2, allowRandom);

        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Lets the layout draw behind the status bar, which is why the title gets a top margin
        // equal to the status bar height.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        int statusHeight = Toolbox.getHeightStatusBar(this);

        Toolbox.setMarginsTop(binding.tvTitle, statusHeight);

        initVideoView();
        initViewModel();
        initData();
        startCountdownTimer();
        listenerHomeAction();
    }

    /**
     * On Home, moves the video into picture-in-picture on API 24 and above when the feature
     * exists. Any exception from entering the mode is caught and printed, so the Home press itself
     * still goes through.
     */
    private void listenerHomeAction() {
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    try {
                        enterPictureInPictureMode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onHomeLongPressed() {
            }
        });
        mHomeWatcher.startWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the control layout for the current fullScreen value and fades the mask back
        // in each time the screen resumes.
        setUiScreen();
    }

    private void startCountdownTimer() {
        // Cancels the previous ticker so only one ticker drives checkShowHideViewMask.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            public void onTick(long millisUntilFinished) {
                // The ticker runs for the activity's whole life, so a failure in one tick is
                // caught to keep later ticks running.
                try {
                    checkShowHideViewMask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFinish() {

            }
        }.start();
    }

    /**
     * Hides the control mask only in fullscreen, only when it is fully shown (alpha exactly 1, not
     * mid-fade), and only after more than 3 s without input. For example, with the last click at t
     * and a tick at t+3.4 s, the mask fades out.
     */
    private void checkShowHideViewMask() {
        if (!fullScreen) {
            return;
        }

        if (binding.ctrMask.getAlpha() == 1 && System.currentTimeMillis() - lastTimeClick > 3000) {
            fadeView(binding.ctrMask, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference, unless a newer player has taken it, and stops the ticker and
        // the Home watcher with the activity.
        if (currentActivity == this) {
            currentActivity = null;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mHomeWatcher != null) {
            mHomeWatcher.stopWatch();
        }
    }


    /**
     * Red tint means shuffle is on and white means it is off. Both shuffle buttons are always
     * tinted together.
     */
    private void setEnableButton(ImageView imageView, boolean enable) {
        if (enable) {
            imageView.setColorFilter(getResources().getColor(R.color.color_FF5353));
        } else {
            imageView.setColorFilter(getResources().getColor(R.color.white));
        }
    }

    private void initVideoView() {
        // Ties the player view to the activity lifecycle so the library can react to the screen's
        // lifecycle events.
        getLifecycle().addObserver(binding.youtubePlayerView);

        // When the iframe is ready, stores the player, adds this activity as a second listener and
        // loads videoId from second 0. The activity's own flags only start updating from that
        // point.
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                PlayVideoYoutubeActivity.this.youTubePlayer = youTubePlayer;
                youTubePlayer.addListener(PlayVideoYoutubeActivity.this);
                try {
                    youTubePlayer.loadVideo(videoId, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };


        // controls(0) turns off the iframe's built-in controls, leaving the seek bar and buttons
        // of this screen as the playback UI.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0)
                .fullscreen(1)
                .build();

        binding.youtubePlayerView.initialize(listener, options);

        // The library fullscreen callbacks do nothing here. Fullscreen is handled by the
        // iv_fullscreen button, which rotates the activity instead.
        binding.youtubePlayerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onEnterFullscreen(@NonNull View fullscreenView, @NonNull Function0<Unit> exitFullscreen) {
            }

            @Override
            public void onExitFullscreen() {
            }
        });

        // Shows the picture-in-picture button only where the feature exists. Below API 24 the
        // layout's own visibility is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                binding.ivPlayInPicture.setVisibility(View.VISIBLE);
            } else {
                binding.ivPlayInPicture.setVisibility(View.GONE);
            }
        }
    }

    private void initViewModel() {
        // The first non-empty title is kept in startVideo for the return to the start video. An
        // empty value never overwrites the label, so the previous text stays.
        viewModel.title.observe(this, s -> {
            if (TextUtils.isEmpty(startVideo.getTitle())) {
                startVideo.setTitle(s);
            }

            if (!TextUtils.isEmpty(s)) {
                binding.tvTitle.setText(s);
            }
        });

        viewModel.description.observe(this, s -> {
            if (TextUtils.isEmpty(startVideo.getDes())) {
                startVideo.setDes(s);
            }

            if (!TextUtils.isEmpty(s)) {
                binding.tvDescription.setText(s);
            }
        });

        // Only PAUSED shows the play icon. Any other state, including buffering or ended, shows
        // the pause icon, and both icon variants change together.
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

    /**
     * Asks the view model to fetch details for the opening URL. The observers registered just
     * before receive the results.
     */
    private void initData() {
        viewModel.getVideoYoutube(urlVideo);
    }


    @Override
    public void onBackPressed() {
        // While locked, Back does nothing at all.
        if (isLockScreen) {
            return;
        }

        if (fullScreen) {
            // In fullscreen, Back leaves fullscreen through the same button handler, so rotation
            // and control layout are updated in one place.
            binding.ivFullscreen.performClick();
        } else {
            // Outside fullscreen, Back enters picture-in-picture where supported instead of
            // closing. Only the swipe dismissal or an unsupported device actually leaves the
            // screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                try {
                    enterPictureInPictureMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void initControl() {
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in whole seconds, so it is multiplied by 1000 for the formatter. For
                // example, progress 75 becomes 75000 ms for the time label.
                binding.tvMin.setText(Toolbox.formatDurationInt(progress * 1000));
                // During a drag, each move refreshes the idle timer so the mask stays visible in
                // fullscreen.
                if (!allowUpdateSeekBar) {
                    lastTimeClick = System.currentTimeMillis();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (videoIsReady && !isInPictureInPictureMode && !isLockScreen) {
                    allowUpdateSeekBar = false;
                    lastTimeClick = System.currentTimeMillis();
                    // Playback pauses while dragging and resumes at the chosen second on release.
                    // When the player is not ready, locked or in picture-in-picture, the drag only
                    // moves the thumb.
                    youTubePlayer.pause();
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoIsReady && !isInPictureInPictureMode && !isLockScreen) {
                    youTubePlayer.seekTo(seekBar.getProgress());
                    youTubePlayer.play();
                    lastTimeClick = System.currentTimeMillis();
                    allowUpdateSeekBar = true;
                }
            }
        });

        bottomSheetPlaylistSuggest.setClickItemVideo(suggest -> {
            playVideo(suggest);
        });

        // Consuming every touch is what lets initDrag receive the MOVE and UP events of a swipe.
        binding.container1.setOnTouchListener((view, event) -> {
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

    // Swipe down to dismiss: past a third of the screen the activity closes, otherwise it snaps back
    private void initDrag(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the container moves during the drag,
                // which would shift any view-relative Y.
                initialTouchY = motionEvent.getRawY();
                containerInitialTranslationY = binding.container1.getTranslationY();
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaY = motionEvent.getRawY() - initialTouchY;

                // Ignores drags that would move the container above its resting position. Alpha
                // fades with distance: with a 2400 px screen, a 600 px drag gives alpha 0.75.
                if (containerInitialTranslationY + deltaY >= 0) {
                    binding.container1.setTranslationY(containerInitialTranslationY + deltaY);
                    setViewAlpha(1 - binding.container1.getTranslationY() / screenHeight);
                }

                break;

            case MotionEvent.ACTION_UP:
                // The dismissal threshold is a third of the screen height, for example 800 px on a
                // 2400 px screen. A shorter drag animates back to 0 over 300 ms and restores full
                // alpha.
                if (binding.container1.getTranslationY() > screenHeight / 3) {
                    finishWithAnimation();
                } else {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(binding.container1.getTranslationY(), 0);

                    valueAnimator.setInterpolator(new AccelerateInterpolator());
                    valueAnimator.setDuration(300);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public void onAnimationUpdate(ValueAnimator updatedAnimation) {

                            float animatedValue = (float) updatedAnimation.getAnimatedValue();

                            binding.container1.setTranslationY(animatedValue);

                            setViewAlpha(1 - animatedValue / screenHeight);

                        }
                    });

                    valueAnimator.start();
                }
                break;
        }
    }

    /**
     * Slides the container down to the screen height while fading it to 0, then finishes when the
     * animation ends.
     */
    private void finishWithAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(binding.container1.getTranslationY(), screenHeight);

        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {

                float animatedValue = (float) updatedAnimation.getAnimatedValue();

                binding.container1.setTranslationY(animatedValue);

                setViewAlpha(1 - binding.container1.getTranslationY() / screenHeight);

            }
        });

        valueAnimator.start();

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // Calls the base back behaviour directly, skipping this class's onBackPressed
                    // and its lock, fullscreen and picture-in-picture branches, so the swipe
                    // really closes the screen.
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
     * Linear search by id through the view model's suggestion list. Returns -1 when the id is not
     * listed, for example for the opening video. Callers check that the list is non-null and
     * non-empty first.
     */
    private int getIndexVideoPlay(String videoId) {
        List<VideoSuggest> values = viewModel.lstVideoSuggest.getValue();

        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getId().equals(videoId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Switches to another video: requests its details, records its id, resets the time labels and
     * seek bar, and posts its known title and description. If the player is not ready yet, the
     * exception from loadVideo is caught and printed, leaving only the labels updated.
     */
    private void playVideo(VideoSuggest videoSuggest) {
        urlVideo = YoutubeUtils.getWatchUrl(videoSuggest.getId());
        viewModel.getVideoYoutube(urlVideo);
        videoId = videoSuggest.getId();

        // The new maximum arrives later through onVideoDuration.
        binding.tvMin.setText("00:00");
        binding.tvMax.setText("00:00");
        binding.seekbar.setProgress(0);

        // Passes through the title and description observers, so startVideo keeps the values it
        // already holds.
        viewModel.title.postValue(videoSuggest.getTitle());
        viewModel.description.postValue(videoSuggest.getDes());
        try {
            youTubePlayer.loadVideo(videoSuggest.getId(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // Recorded so seek-bar drags are ignored and position updates keep moving the thumb while
        // in picture-in-picture.
        this.isInPictureInPictureMode = isInPictureInPictureMode;

        showHideViewPlayInPicture(isInPictureInPictureMode);
    }

    /**
     * In picture-in-picture the player fills its parent and every overlay control is hidden. On
     * return, only the primary control set is made visible, and setUiScreen then chooses between
     * primary and fullscreen variants.
     */
    private void showHideViewPlayInPicture(boolean isInPictureInPictureMode) {
        if (isInPictureInPictureMode) {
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

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        try {
            if (allowUpdateSeekBar || isInPictureInPictureMode) {
                // The cast truncates, so second 12.9 sets progress 12. videoCurrent is not updated
                // during a user drag, and the end check below then uses the last playback
                // position.
                binding.seekbar.setProgress((int) second);
                videoCurrent = second;
            }
            binding.tvMin.setText(Toolbox.formatDurationInt((int) (second * 1000)));
            // Auto-advance runs once when the position is within one second of the reported
            // duration, by clicking the same Next button a user would. The duration is cleared
            // until the next video reports its own.
            if (videoDuration > 0 && Math.abs(videoDuration - videoCurrent) < 1) {
                videoDuration = 0;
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
        videoIsReady = true;
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {
        if (playerState == PlayerConstants.PlayerState.PLAYING) {
            // Also marks the player ready on PLAYING.
            videoIsReady = true;
        }
        // Posted to the view model so the play/pause icons follow the player's real state,
        // including changes the buttons did not cause.
        viewModel.videoState.postValue(playerState);
    }

    /**
     * The duration is in seconds. The seek-bar maximum is truncated to whole seconds, and a
     * non-zero duration re-arms auto-advance for the new video.
     */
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
    public void onVideoId(@NonNull YouTubePlayer youTubePlayer, @NonNull String videoId) {

    }

    @Override
    public void onVideoLoadedFraction(@NonNull YouTubePlayer youTubePlayer, float v) {

    }

    @Override
    public void onClick(View v) {
        // Each click, whatever the button, refreshes the idle timer so the mask stays visible.
        lastTimeClick = System.currentTimeMillis();
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();

        } else if (id == R.id.iv_play_pause || id == R.id.iv_play_pause_2) {
            if (!videoIsReady || isLockScreen) {
                return;
            }

            // Toggles only from PLAYING or PAUSED. In buffering or other states the click does
            // nothing. The icon state is posted before calling the player so the icon flips
            // immediately.
            if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PLAYING) {
                viewModel.videoState.postValue(PlayerConstants.PlayerState.PAUSED);
                youTubePlayer.pause();
            } else if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PAUSED) {
                viewModel.videoState.postValue(PlayerConstants.PlayerState.PLAYING);
                youTubePlayer.play();
            }

        } else if (id == R.id.iv_random_play) {
            if (!videoIsReady || isLockScreen) {
                return;
            }
            // Both shuffle buttons share the same toggle. The new value is persisted and both
            // tints are updated together.
            allowRandom = !allowRandom;
            PreferencesHelper.putBoolean("random video youtube", allowRandom);
            setEnableButton(binding.ivRandomPlay, allowRandom);
            setEnableButton(binding.ivRandomPlay2, allowRandom);

        } else if (id == R.id.iv_random_play_2) {
            if (!videoIsReady || isLockScreen) {
                return;
            }

            allowRandom = !allowRandom;
            PreferencesHelper.putBoolean("random video youtube", allowRandom);
            setEnableButton(binding.ivRandomPlay, allowRandom);
            setEnableButton(binding.ivRandomPlay2, allowRandom);

        } else if (id == R.id.iv_fullscreen) {
            if (!videoIsReady || isLockScreen) {
                return;
            }
            // Fullscreen is done by forcing landscape or portrait. setUiScreen then swaps which
            // set of control buttons is visible.
            fullScreen = !fullScreen;
            if (fullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setUiScreen();

        } else if (id == R.id.iv_play_in_picture) {
            if (!videoIsReady || isLockScreen) {
                return;
            }

            // No feature check here, because the button is hidden in initVideoView on devices
            // without picture-in-picture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    enterPictureInPictureMode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (id == R.id.iv_lock) {
            // The lock button is not blocked by the lock itself, so it is the way to unlock. Back,
            // playlist, next, previous and the mask overlay also ignore the lock.
            if (!videoIsReady) {
                return;
            }
            isLockScreen = !isLockScreen;
            if (isLockScreen) {
                binding.ivLock.setImageResource(R.drawable.ic_lock_3);
            } else {
                binding.ivLock.setImageResource(R.drawable.ic_lock_2);
            }

        } else if (id == R.id.iv_play_list || id == R.id.iv_play_list_2) {
            try {
                if (!bottomSheetPlaylistSuggest.isAdded()) {
                    bottomSheetPlaylistSuggest.show(getSupportFragmentManager(), BottomSheetPlaylistSuggest.class.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.iv_next || id == R.id.iv_next_2) {
            // Next: an unlisted current video goes to index 0, a middle one goes to index+1, and
            // the last one goes back to the start video. For example, with 5 items, index 2 plays
            // index 3 and index 4 plays the start video. With shuffle on, the first two cases pick
            // any index, which can be the current one.
            List<VideoSuggest> values = viewModel.lstVideoSuggest.getValue();
            if (values == null || values.isEmpty()) {
                return;
            }
            int index = getIndexVideoPlay(videoId);
            if (index == -1) {
                playVideo(values.get(allowRandom ? new Random().nextInt(values.size()) : 0));
            } else if (index < values.size() - 1) {
                playVideo(values.get(allowRandom ? new Random().nextInt(values.size()) : index + 1));
            } else {
                playVideo(startVideo);
            }

        } else if (id == R.id.iv_previous || id == R.id.iv_previous_2) {
            // Previous mirrors Next: an unlisted current video goes to the last item, index 0
            // returns to the start video, and otherwise index-1 is played. Together with Next,
            // this cycles the start video and the list in a loop.
            List<VideoSuggest> values = viewModel.lstVideoSuggest.getValue();
            if (values == null || values.isEmpty()) {
                return;
            }

            int index = getIndexVideoPlay(videoId);
            if (index == -1) {
                playVideo(values.get(allowRandom ? new Random().nextInt(values.size()) : values.size() - 1));
            } else if (index == 0) {
                playVideo(startVideo);
            } else {
                playVideo(values.get(allowRandom ? new Random().nextInt(values.size()) : index - 1));
            }

        } else if (id == R.id.view_click) {
            // The overlay is visible only in fullscreen. A tap toggles the mask based on whether
            // it is currently shown.
            fadeView(binding.ctrMask, !binding.ctrMask.isShown());
        }
    }

    /**
     * Fades in only from alpha 0 and fades out only from a non-zero alpha, so repeated calls
     * during a fade do not restart it. A faded-out view ends GONE, and the fade-in makes it
     * visible at its start.
     */
    private void fadeView(final View view, boolean isShow) {
        if (isShow && view.getAlpha() == 0) {
            YoYo.with(Techniques.FadeIn)
                    .duration(300)
                    .onStart(animator -> view.setVisibility(View.VISIBLE))
                    .playOn(view);
        } else if (!isShow && view.getAlpha() > 0) {
            view.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeOut)
                    .duration(300)
                    .onEnd(animator -> view.setVisibility(View.GONE))
                    .playOn(view);
        }
    }

    /**
     * Always fades the mask in. Fullscreen uses a dimmed mask, the tap overlay and the second set
     * of buttons, while portrait uses a transparent mask and the primary set.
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
