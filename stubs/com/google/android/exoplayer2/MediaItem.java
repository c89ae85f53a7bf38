// Stands in for ExoPlayer 2 (exoplayer-common, not served): MediaItem, the media to play, here a
// URI that android.media.MediaPlayer can open (file or content).
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
