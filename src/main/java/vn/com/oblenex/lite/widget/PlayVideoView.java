/*
 * Custom MotionLayout that hosts a YouTube iframe player with its own overlay controls, a playlist
 * of suggestions, and fullscreen, lock and picture-in-picture modes. startVideo is the entry point
 * and must run first. It fetches the view model from the host activity and wires up the player,
 * the LiveData observers, the click handlers, a once-per-second timer and a home-key watcher.
 * Player callbacks move the seek bar and post the player state into the view model. The view
 * model's observer swaps the play/pause icons, and the home watcher and play buttons read that
 * state back. Boolean fields shared by these callbacks decide which controls respond.
 */
package vn.com.oblenex.lite.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;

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
import vn.com.oblenex.lite.databinding.LayoutPlayVideoViewBinding;
import vn.com.oblenex.lite.model.VideoSuggest;
import vn.com.oblenex.lite.utils.HomeWatcher;
import vn.com.oblenex.lite.utils.PreferencesHelper;
import vn.com.oblenex.lite.utils.Toolbox;
import vn.com.oblenex.lite.utils.ViewExtensionKt;
import vn.com.oblenex.lite.utils.YoutubeUtils;
import vn.com.oblenex.lite.viewmodel.PlayYoutubeViewModel;

public class PlayVideoView extends MotionLayout implements YouTubePlayerListener, View.OnClickListener {


    private LayoutPlayVideoViewBinding binding;
    /**
     * False while the user drags the seek bar, so that onCurrentSecond stops moving the thumb
     * under the finger.
     */
    private boolean allowUpdateSeekBar = true;
    /**
     * When true, next and previous pick a random suggestion instead of a neighbour; the value is
     * persisted in preferences.
     */
    private boolean allowRandom = false;
    private boolean fullScreen = false;
    /**
     * Gates most buttons and seek-bar drags; it is set by onReady or by the first PLAYING state
     * and is never reset to false.
     */
    private boolean videoIsReady = false;
    private boolean isLockScreen = false;
    private boolean isInPictureInPictureMode = false;
    private String videoId;
    private BottomSheetPlaylistSuggest bottomSheetPlaylistSuggest;
    private PlayYoutubeViewModel viewModel;
    private String urlVideo;
    /**
     * Holds the video passed to startVideo, with the first non-empty title and description seen,
     * so that next/previous can wrap back to it after leaving the suggestion list.
     */
    private VideoSuggest startVideo = new VideoSuggest();
    private YouTubePlayer youTubePlayer;
    /**
     * Duration in seconds reported by the player; 0 means not yet known, or the end was already
     * handled for this video.
     */
    private float videoDuration = 0;
    private float videoCurrent = 0;
    /**
     * Time of the last interaction; the timer hides the fullscreen overlay 3 s after it.
     */
    private long lastTimeClick = System.currentTimeMillis();
    private CountDownTimer countDownTimer;
    private HomeWatcher mHomeWatcher;

    /**
     * Requires the view to be created with a BaseActivity context; any other context makes this
     * cast throw ClassCastException.
     */
    private BaseActivity<?> getActivity() {
        return (BaseActivity<?>) getContext();
    }

    /**
     * Starts hidden and in the end transition state; nothing is wired until startVideo runs.
     */
    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPlayVideoViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(View.GONE);
        binding.mainContainer.transitionToEnd();
    }

    /**
     * Order matters: the view model must exist before initViewModel and initData, and the bottom
     * sheet must exist before initControl registers its item callback.
     */
    public void startVideo(String urlVideo, String videoId) {
        setVisibility(View.VISIBLE);
        binding.mainContainer.transitionToStart();
        viewModel = new ViewModelProvider(getActivity()).get(PlayYoutubeViewModel.class);
        this.urlVideo = urlVideo;
        this.videoId = videoId;
        this.startVideo.setId(videoId);
        // Same preference key that the random button writes in onClick, so the choice survives
        // across videos and launches.
        allowRandom = PreferencesHelper.getBoolean("random video youtube", false);
        bottomSheetPlaylistSuggest = BottomSheetPlaylistSuggest.newInstance();
        setEnableButton(binding.ivRandomPlay, allowRandom);
        setEnableButton(binding.ivRandomPlay2, allowRandom);
        initVideoView();
        initViewModel();
        initData();
        initControl();
        startCountdownTimer();
        listenerHomeAction();
    }

    /**
     * Pressing home while a video is not paused moves the player to its start layout and asks the
     * activity for picture-in-picture, so playback continues in a small window.
     */
    private void listenerHomeAction() {
        mHomeWatcher = new HomeWatcher(getContext());
        mHomeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                // isShown is false when this view or any ancestor is not visible, e.g. after the
                // close button set it to GONE.
                if (!isShown()) {
                    return;
                }
                // A null state (no state posted yet) is not PAUSED, so it still enters
                // picture-in-picture.
                if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PAUSED) {
                    return;
                }
                // Picture-in-picture needs API 24 (N) and the device feature; without either, home
                // does nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (getContext().getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                        try {
                            binding.mainContainer.transitionToStart();
                            PictureInPictureHelper.enterPictureInPicture(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onHomeLongPressed() {

            }
        });
        mHomeWatcher.startWatch();
    }

    /**
     * Cancels any earlier timer first, so that repeated startVideo calls leave only one ticking.
     */
    private void startCountdownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A Long.MAX_VALUE total with a 1000 ms interval never finishes in practice, which gives a
        // repeating one-second tick for the auto-hide check.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    checkShowHideViewMask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    // In fullscreen, hide the controls after 3 seconds without interaction
    private void checkShowHideViewMask() {
        if (!fullScreen) {
            return;
        }
        // The check only runs while the mask is visible, so once hidden the overlay is not hidden
        // again on every tick.
        if (binding.viewMask.isShown()) {
            // Example: with the last click at t, the tick at about t+3.4 s finds 3400 > 3000 and
            // hides the overlay.
            if (System.currentTimeMillis() - lastTimeClick > 3000) {
                autoShowHideView(false);
            }
        }
    }

    /**
     * Toggles the fullscreen overlay set, i.e. the mask, the shared controls and the buttons
     * suffixed 2, but not the normal-mode buttons without the suffix.
     */
    private void autoShowHideView(boolean isShow) {
        fadeView(binding.viewMask, isShow);
        fadeView(binding.ivCc, isShow);
        fadeView(binding.ivLock, isShow);
        fadeView(binding.ivPlayInPicture, isShow);
        fadeView(binding.ivFullscreen, isShow);
        fadeView(binding.tvMax, isShow);
        fadeView(binding.tvMin, isShow);
        fadeView(binding.seekbar, isShow);
        fadeView(binding.ivRandomPlay2, isShow);
        fadeView(binding.ivPrevious2, isShow);
        fadeView(binding.ivNext2, isShow);
        fadeView(binding.ivPlayPause2, isShow);
        fadeView(binding.ivPlayList2, isShow);
        fadeView(binding.tvTitle, isShow);
        fadeView(binding.tvDescription, isShow);
        fadeView(binding.ivBack, isShow);
    }

    /**
     * Tints the random buttons: color_FF5353 when on, white when off.
     */
    private void setEnableButton(ImageView img, boolean enable) {
        if (enable) {
            img.setColorFilter(getResources().getColor(R.color.color_FF5353));
        } else {
            img.setColorFilter(getResources().getColor(R.color.white));
        }
    }

    private void initVideoView() {
        // Letting the player view observe the activity lifecycle lets the player library follow
        // the activity's lifecycle events.
        getActivity().getLifecycle().addObserver(binding.youtubePlayerView);
        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youtubePlayer) {
                // The player instance only exists after onReady; until then youTubePlayer is null,
                // which is why later calls null-check it or catch exceptions.
                youTubePlayer = youtubePlayer;
                // Registers this view so that the YouTubePlayerListener callbacks below receive
                // seconds, duration and state changes.
                youtubePlayer.addListener(PlayVideoView.this);
                try {
                    youtubePlayer.loadVideo(videoId, 0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // controls(0) hides the iframe's own controls, so that only this view's overlay drives
        // playback.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).fullscreen(1).build();
        try {
            binding.youtubePlayerView.initialize(listener, options);
        } catch (Exception e) {
            // If initialize throws, the video is loaded on the player kept from an earlier
            // onReady.
            youTubePlayer.loadVideo(videoId, 0f);
        }
        // Empty listener: fullscreen is handled by the ivFullscreen button through orientation and
        // layout changes, not by the player view.
        binding.youtubePlayerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onEnterFullscreen(@NonNull View fullscreenView, @NonNull Function0<Unit> exitFullscreen) {
            }

            @Override
            public void onExitFullscreen() {
            }
        });

        // Below API 24 the picture-in-picture button keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (getActivity().getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                ViewExtensionKt.setVisibility(binding.ivPlayInPicture, View.VISIBLE);
            } else {
                ViewExtensionKt.setVisibility(binding.ivPlayInPicture, View.GONE);
            }
        }
    }

    private void initViewModel() {
        viewModel.title.observe(getActivity(), s -> {
            // Only the first non-empty title is kept in startVideo; later titles of suggested
            // videos do not overwrite it.
            if (TextUtils.isEmpty(startVideo.getTitle())) {
                startVideo.setTitle(s);
            }
            // Empty values leave the previous text on screen.
            if (!TextUtils.isEmpty(s)) {
                binding.tvTitle.setText(s);
            }
        });
        viewModel.description.observe(getActivity(), s -> {
            if (TextUtils.isEmpty(startVideo.getDes())) {
                startVideo.setDes(s);
            }
            if (!TextUtils.isEmpty(s)) {
                binding.tvDescription.setText(s);
            }
        });
        viewModel.videoState.observe(getActivity(), state -> {
            // Only PAUSED shows the play icon; every other state, including buffering, ended or
            // null, shows the pause icon.
            if (state == PlayerConstants.PlayerState.PAUSED) {
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_octagon);
                binding.ivPlayPause2.setImageResource(R.drawable.ic_play_octagon);
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_pause_octagon);
                binding.ivPlayPause2.setImageResource(R.drawable.ic_pause_octagon);
            }
        });
    }

    /**
     * Requests data for the current URL; what the view model posts to title and description
     * reaches the observers registered just before.
     */
    private void initData() {
        viewModel.getVideoYoutube(urlVideo);
    }

    /**
     * Returns true when the host may handle back itself, and false when this view consumed it.
     */
    public boolean onBackPressed() {
        if (!isShown()) {
            return true;
        }
        // A locked screen swallows back entirely.
        if (isLockScreen) {
            return false;
        }
        // Leaves fullscreen through the same click path as the button, which also restores
        // portrait and the normal layout.
        if (fullScreen) {
            binding.ivFullscreen.performClick();
            return false;
        }
        // When the close button is fully transparent, back runs the transition to end and consumes
        // the press; once it is visible, back is not consumed.
        if (binding.ivClose.getAlpha() == 0) {
            binding.mainContainer.transitionToEnd();
            return false;
        }
        return true;
    }

    protected void initControl() {
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in seconds, so 75 becomes 75000 ms for the label.
                binding.tvMin.setText(Toolbox.formatDurationInt(progress * 1000));
                // Refreshing lastTimeClick during a drag keeps the 3 s auto-hide from firing under
                // the finger.
                if (!allowUpdateSeekBar) {
                    lastTimeClick = System.currentTimeMillis();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The early returns leave allowUpdateSeekBar true, so the bar keeps following
                // playback even though the user touched it.
                if (!videoIsReady) {
                    return;
                }
                if (isInPictureInPictureMode) {
                    return;
                }
                if (isLockScreen) {
                    return;
                }
                // Pauses and freezes automatic updates until the drag ends, where
                // onStopTrackingTouch undoes both.
                allowUpdateSeekBar = false;
                lastTimeClick = System.currentTimeMillis();
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (!videoIsReady) {
                    return;
                }
                if (isInPictureInPictureMode) {
                    return;
                }
                if (isLockScreen) {
                    return;
                }
                if (youTubePlayer != null) {
                    // seekTo takes seconds, matching the progress units set by onVideoDuration.
                    youTubePlayer.seekTo(seekBar.getProgress());
                    youTubePlayer.play();
                }
                lastTimeClick = System.currentTimeMillis();
                allowUpdateSeekBar = true;
            }
        });

        // A video picked in the bottom sheet goes through the same playVideo path as next and
        // previous.
        bottomSheetPlaylistSuggest.setClickItemVideo(suggest -> {
            playVideo(suggest);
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
        binding.ivClose.setOnClickListener(this);
        binding.viewClick.setOnClickListener(this);
    }

    /**
     * Linear search of the suggestion list by id; returns -1 when the id is absent, e.g. for the
     * starting video. Example: ids [a, b, c] and videoId b give 1. Callers must ensure the list is
     * non-null.
     */
    private int getIndexVideoPlay(String videoId) {
        List<VideoSuggest> lst = viewModel.lstVideoSuggest.getValue();
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).getId().equals(videoId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Updates videoId before loading, so the next index lookup finds this item. Labels and seek
     * bar are reset, and the real duration arrives later through onVideoDuration.
     */
    private void playVideo(VideoSuggest item) {
        urlVideo = YoutubeUtils.getWatchUrl(item.getId());
        viewModel.getVideoYoutube(urlVideo);
        videoId = item.getId();
        binding.tvMin.setText("00:00");
        binding.tvMax.setText("00:00");
        binding.seekbar.setProgress(0);
        // postValue delivers on the main thread later, so the title shows the item's text until
        // the view model posts its own.
        viewModel.title.postValue(item.getTitle());
        viewModel.description.postValue(item.getDes());
        try {
            // Starts at 0 s; if the player is not ready yet the exception is swallowed and nothing
            // plays.
            youTubePlayer.loadVideo(item.getId(), 0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called by the host activity when its picture-in-picture mode changes; the flag
     * blocks seek-bar drags and keeps the bar updating.
     */
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        showHideViewPlayInPicture(isInPictureInPictureMode);
    }

    private void showHideViewPlayInPicture(boolean isInPictureInPictureMode) {
        if (isInPictureInPictureMode) {
            // The player fills the small window and every control is hidden, since none can be
            // used there.
            binding.youtubePlayerView.matchParent();
            ViewExtensionKt.setVisibility(binding.viewMask, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivBack, View.GONE);
            ViewExtensionKt.setVisibility(binding.tvTitle, View.GONE);
            ViewExtensionKt.setVisibility(binding.tvDescription, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivCc, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivLock, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayInPicture, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivFullscreen, View.GONE);
            ViewExtensionKt.setVisibility(binding.tvMin, View.GONE);
            ViewExtensionKt.setVisibility(binding.tvMax, View.GONE);
            ViewExtensionKt.setVisibility(binding.seekbar, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivNext, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivNext2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPrevious, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPrevious2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayList, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayList2, View.GONE);
        } else {
            // Restores only the normal-mode buttons; setUiScreen then decides between the normal
            // and fullscreen sets and the mask.
            binding.youtubePlayerView.wrapContent();
            ViewExtensionKt.setVisibility(binding.ivBack, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.tvTitle, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.tvDescription, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivCc, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivLock, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayInPicture, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivFullscreen, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.tvMin, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.tvMax, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.seekbar, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivNext, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPrevious, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayList, View.VISIBLE);
            setUiScreen();
        }
    }

    @Override
    public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
        try {
            // In picture-in-picture no drag is possible, so the bar always follows playback there.
            if (allowUpdateSeekBar || isInPictureInPictureMode) {
                binding.seekbar.setProgress((int) second);
                videoCurrent = second;
            }
            // The time label follows playback even during a drag, where onProgressChanged also
            // writes it.
            binding.tvMin.setText(Toolbox.formatDurationInt((int) (second * 1000)));
            // Move on to the next video once when playback reaches the end. The duration is
            // cleared until the next video reports its own.
            if (videoDuration > 0 && Math.abs(videoDuration - videoCurrent) < 1) {
                // Example: duration 212.4 and videoCurrent 211.6 differ by 0.8, so next is
                // clicked; videoCurrent only changes when the bar may update, so a drag delays
                // this check.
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

    /**
     * May not arrive for this listener, since it is added inside onReady; onStateChange sets the
     * same flag on PLAYING.
     */
    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        videoIsReady = true;
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState playerState) {
        if (playerState == PlayerConstants.PlayerState.PLAYING) {
            videoIsReady = true;
        }
        // The state reaches the icon observer, the home watcher and the play/pause branch of
        // onClick.
        viewModel.videoState.postValue(playerState);
    }

    @Override
    public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
        try {
            videoDuration = duration;
            // Seconds as a float are truncated for the bar maximum, e.g. 212.9 becomes 212, while
            // the label uses milliseconds.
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
    public void onApiChange(@NonNull YouTubePlayer youTubePlayer) {

    }

    @Override
    public void onClick(View v) {
        // Every click restarts the 3 s auto-hide countdown, even a click the branch then ignores.
        lastTimeClick = System.currentTimeMillis();
        if (v.getId() == R.id.iv_back) {
            if (isLockScreen) {
                return;
            }
            if (fullScreen) {
                binding.ivFullscreen.performClick();
            } else {
                binding.mainContainer.transitionToEnd();
            }
        } else if (v.getId() == R.id.iv_play_pause || v.getId() == R.id.iv_play_pause_2) {
            // The state is posted at once so the icon flips before the player reports back; states
            // other than PLAYING and PAUSED leave the click without effect.
            if (!videoIsReady) {
                return;
            }
            if (isLockScreen) {
                return;
            }
            if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PLAYING) {
                viewModel.videoState.postValue(PlayerConstants.PlayerState.PAUSED);
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }
            } else if (viewModel.videoState.getValue() == PlayerConstants.PlayerState.PAUSED) {
                viewModel.videoState.postValue(PlayerConstants.PlayerState.PLAYING);
                if (youTubePlayer != null) {
                    youTubePlayer.play();
                }
            }
        } else if (v.getId() == R.id.iv_random_play || v.getId() == R.id.iv_random_play_2) {
            if (!videoIsReady) {
                return;
            }
            if (isLockScreen) {
                return;
            }
            // Written under the same key that startVideo reads, and both random buttons are tinted
            // so the normal and fullscreen sets agree.
            allowRandom = !allowRandom;
            PreferencesHelper.putBoolean("random video youtube", allowRandom);
            setEnableButton(binding.ivRandomPlay, allowRandom);
            setEnableButton(binding.ivRandomPlay2, allowRandom);
        } else if (v.getId() == R.id.iv_fullscreen) {
            if (!videoIsReady) {
                return;
            }
            if (isLockScreen) {
                return;
            }
            // Toggles by orientation request and then rebuilds the control layout for the new
            // mode.
            fullScreen = !fullScreen;
            if (fullScreen) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            setUiScreen();
        } else if (v.getId() == R.id.iv_play_in_picture) {
            if (!videoIsReady) {
                return;
            }
            if (isLockScreen) {
                return;
            }
            // No feature check here; on API 24+ devices without the feature, initVideoView already
            // hid this button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    PictureInPictureHelper.enterPictureInPicture(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.iv_lock) {
            if (!videoIsReady) {
                return;
            }
            // No lock guard here, so this is the only button that still works while locked, which
            // lets the user unlock.
            isLockScreen = !isLockScreen;
            if (isLockScreen) {
                binding.ivLock.setImageResource(R.drawable.ic_lock_3);
            } else {
                binding.ivLock.setImageResource(R.drawable.ic_lock_2);
            }
        } else if (v.getId() == R.id.iv_play_list || v.getId() == R.id.iv_play_list_2) {
            try {
                // isAdded prevents showing the same fragment twice on a quick double tap.
                if (!bottomSheetPlaylistSuggest.isAdded()) {
                    bottomSheetPlaylistSuggest.show(getActivity().getSupportFragmentManager(), BottomSheetPlaylistSuggest.class.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.iv_next || v.getId() == R.id.iv_next_2) {
            List<VideoSuggest> lst = viewModel.lstVideoSuggest.getValue();
            if (lst == null || lst.isEmpty()) {
                return;
            }
            // Example with 3 suggestions: not in the list gives item 0, index 1 gives item 2, and
            // index 2 wraps to startVideo. In random mode the pick may repeat the current item.
            int index = getIndexVideoPlay(videoId);
            if (index == -1) {
                playVideo(lst.get(allowRandom ? new Random().nextInt(lst.size()) : 0));
            } else if (index < lst.size() - 1) {
                playVideo(lst.get(allowRandom ? new Random().nextInt(lst.size()) : index + 1));
            } else {
                playVideo(startVideo);
            }
        } else if (v.getId() == R.id.iv_previous || v.getId() == R.id.iv_previous_2) {
            List<VideoSuggest> lst = viewModel.lstVideoSuggest.getValue();
            if (lst == null || lst.isEmpty()) {
                return;
            }
            int index = getIndexVideoPlay(videoId);
            // Mirror of next: not in the list gives the last item, index 0 wraps to startVideo,
            // and otherwise the item before.
            if (index == -1) {
                playVideo(lst.get(allowRandom ? new Random().nextInt(lst.size()) : lst.size() - 1));
            } else if (index == 0) {
                playVideo(startVideo);
            } else {
                playVideo(lst.get(allowRandom ? new Random().nextInt(lst.size()) : index - 1));
            }
        } else if (v.getId() == R.id.view_click) {
            // viewClick is visible only in fullscreen, so tapping the video toggles the overlay
            // there.
            autoShowHideView(!binding.viewMask.isShown());
        } else if (v.getId() == R.id.iv_close) {
            // Pauses and hides without releasing the player; startVideo shows the view again.
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
            setVisibility(View.GONE);
        }
    }

    /**
     * Switches instantly between VISIBLE and GONE, with no animation.
     */
    private void fadeView(View v, boolean isShow) {
        ViewExtensionKt.setVisibility(v, isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * First shows the whole overlay. Fullscreen then uses the buttons suffixed 2 plus the mask and
     * tap catcher, and normal mode hides those so taps do not toggle the overlay.
     */
    public void setUiScreen() {
        autoShowHideView(true);
        if (fullScreen) {
            ViewExtensionKt.setVisibility(binding.viewClick, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.viewMask, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayList, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayList2, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay2, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivNext, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivNext2, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPrevious, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPrevious2, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause2, View.VISIBLE);
        } else {
            ViewExtensionKt.setVisibility(binding.viewClick, View.GONE);
            ViewExtensionKt.setVisibility(binding.viewMask, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayList, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayList2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivRandomPlay2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivNext, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivNext2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPrevious, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPrevious2, View.GONE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause, View.VISIBLE);
            ViewExtensionKt.setVisibility(binding.ivPlayPause2, View.GONE);
        }
    }
}
