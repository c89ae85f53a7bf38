// Stands in for ExoPlayer 2 (exoplayer-core, not served): SimpleExoPlayer, a small working
// replacement over android.media.MediaPlayer for one media item. prepare() prepares
// asynchronously (STATE_BUFFERING, then STATE_READY); it plays while play-when-ready is set,
// seeks (also before it is prepared and after the end), reports the position, and reports
// STATE_ENDED at the end of the media. A media that fails to open or play gives STATE_IDLE.
// Create, use and release it on the main thread; listeners are called there.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            attachDisplay();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private MediaItem mediaItem;
    private MediaPlayer mediaPlayer;
    /**
     * True once mediaPlayer has finished preparing.
     */
    private boolean prepared;
    private SurfaceHolder surfaceHolder;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    /**
     * The position to start from while not prepared, else the last position read.
     */
    private long positionMs;
    private boolean released;

    private SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        releaseMediaPlayer();
        this.mediaItem = mediaItem;
        positionMs = 0;
        changeState(STATE_IDLE);
    }

    @Override
    public void prepare() {
        if (released || mediaItem == null || mediaPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            onError("Playback error " + what + "/" + extra, null);
            return true;
        });
        try {
            player.setDataSource(context, mediaItem.uri);
            attachDisplay();
            changeState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError("Cannot open " + mediaItem.uri, e);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        applyPlayWhenReady();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        if (mediaPlayer == null || !prepared) {
            // Applied once prepared.
            return;
        }
        mediaPlayer.seekTo((int) this.positionMs);
        if (playbackState == STATE_ENDED) {
            // From the end, the media can play again from the new position.
            playbackState = STATE_READY;
            applyPlayWhenReady();
            notifyState();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer != null && prepared) {
            positionMs = mediaPlayer.getCurrentPosition();
        }
        return positionMs;
    }

    @Override
    public void addListener(Listener listener) {
        if (!released && listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        getCurrentPosition();
        released = true;
        releaseMediaPlayer();
        setVideoSurfaceHolder(null);
        listeners.clear();
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == this.surfaceHolder) {
            return;
        }
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(surfaceCallback);
        }
        this.surfaceHolder = released ? null : surfaceHolder;
        if (this.surfaceHolder != null) {
            this.surfaceHolder.addCallback(surfaceCallback);
        }
        attachDisplay();
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null && surfaceHolder == this.surfaceHolder) {
            setVideoSurfaceHolder(null);
        }
    }

    private void onPrepared() {
        prepared = true;
        if (positionMs > 0) {
            mediaPlayer.seekTo((int) positionMs);
        }
        playbackState = STATE_READY;
        applyPlayWhenReady();
        notifyState();
    }

    private void onCompletion() {
        positionMs = mediaPlayer.getCurrentPosition();
        changeState(STATE_ENDED);
    }

    /**
     * Only logs the failure and drops to STATE_IDLE. ExoPlayer also tells listeners through
     * onPlayerError, which this Listener lacks.
     */
    private void onError(String message, Exception e) {
        Log.e(TAG, message, e);
        releaseMediaPlayer();
        changeState(STATE_IDLE);
    }

    /**
     * Starts or pauses the prepared media to match play-when-ready; nothing plays before it is
     * prepared or after its end.
     */
    private void applyPlayWhenReady() {
        if (mediaPlayer == null || playbackState != STATE_READY) {
            return;
        }
        if (playWhenReady && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        } else if (!playWhenReady && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Shows the video on the holder's surface when it exists, else on none.
     */
    private void attachDisplay() {
        if (mediaPlayer == null) {
            return;
        }
        Surface surface = surfaceHolder == null ? null : surfaceHolder.getSurface();
        mediaPlayer.setDisplay(surface != null && surface.isValid() ? surfaceHolder : null);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void changeState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
    }

    /**
     * Last step of every change: a listener may release the player.
     */
    private void notifyState() {
        int state = playbackState;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a new player on every call, whereas ExoPlayer's Builder throws
         * IllegalStateException when build() is called a second time.
         */
        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
