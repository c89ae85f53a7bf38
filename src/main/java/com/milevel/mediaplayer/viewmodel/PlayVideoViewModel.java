/*
 * Plain state holder for video playback, kept in a ViewModel so it survives configuration changes:
 * the video list, the playing index, a position and a landscape flag; no methods act on it.
 */
package com.milevel.mediaplayer.viewmodel;

import android.app.Application;

import com.milevel.mediaplayer.base.BaseViewModel;
import com.milevel.mediaplayer.model.Video;

import java.util.ArrayList;
import java.util.List;

public class PlayVideoViewModel extends BaseViewModel {

    public List<Video> lstVideo = new ArrayList<>();
    /**
     * -1 means nothing is playing yet, which is kept apart from currentPosition.
     */
    public int indexPlaying = -1;
    public int currentPosition = 0;
    public boolean isLandScape = false;

    public PlayVideoViewModel(Application application) {
        super(application);
    }
}
