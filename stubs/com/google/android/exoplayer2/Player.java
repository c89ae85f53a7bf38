// Stands in for ExoPlayer 2 (exoplayer-core, not served): Player, with its listener and states.
// See SimpleExoPlayer for the working replacement.
package com.google.android.exoplayer2;

import android.view.SurfaceHolder;

public interface Player {
    /**
     * Nothing to play: not prepared yet, or the media failed.
     */
    int STATE_IDLE = 1;
    /**
     * Preparing the media.
     */
    int STATE_BUFFERING = 2;
    /**
     * Able to play at once; it plays while play-when-ready is set.
     */
    int STATE_READY = 3;
    /**
     * Played to the end.
     */
    int STATE_ENDED = 4;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    void seekTo(long positionMs);

    long getCurrentPosition();

    void addListener(Listener listener);

    void release();

    /**
     * Shows the video on the surface of this holder (used by ui.PlayerView).
     */
    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    /**
     * Stops showing the video on the surface of this holder, if it is the one in use.
     */
    void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    interface Listener {
        /**
         * Called on the main thread with one of the STATE_ constants.
         */
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
