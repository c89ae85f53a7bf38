/*
 * Holds the video player screen's playback state: the videos being played, the current index (-1
 * means none is chosen) and the position.
 */
package vn.com.oblenex.lite.viewmodel;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.base.BaseViewModel;
import vn.com.oblenex.lite.model.Video;

public class PlayVideoViewModel extends BaseViewModel {
    public int indexPlaying = -1;
    public int currentPosition = 0;
    public boolean isLandScape = false;
    public List<Video> lstVideo = new ArrayList<>();

    public PlayVideoViewModel(Application application) {
        super(application);
    }
}
