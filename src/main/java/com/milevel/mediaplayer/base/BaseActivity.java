/*
 * Base for view-binding activities. It builds and shows the binding, pads for the status bar and
 * wires the shared loading dialog, then calls the subclass hooks initView and initControl in that
 * order. It also holds helpers that open media: a video is recorded in history and the player
 * starts after an interstitial ad, audio opens in a playback dialog at the matching index, and a
 * photo opens in the detail screen after an ad. A CompositeDisposable collects subscriptions and
 * is disposed in onDestroy.
 */
package com.milevel.mediaplayer.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.activity.ImageDetailActivity;
import com.milevel.mediaplayer.activity.PermissionActivity;
import com.milevel.mediaplayer.activity.PlayVideoActivity;
import com.milevel.mediaplayer.dialog.DialogAudioPlay;
import com.milevel.mediaplayer.dialog.DialogLoading;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.model.VideoHistory;
import com.milevel.mediaplayer.utils.Toolbox;
import com.milevel.mediaplayer.utils.ViewUtils;
import com.milevel.mediaplayer.viewmodel.GlobalViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public abstract class BaseActivity<B extends ViewBinding> extends PermissionActivity {

    protected B binding;
    protected DialogLoading dialogLoading;
    /**
     * Subclasses add their subscriptions here; all of them are disposed in onDestroy.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Koin resolves the GlobalViewModel on the first getValue call, not when the activity is
     * constructed.
     */
    protected Lazy<GlobalViewModel> globalViewModel = KoinJavaComponent.inject(GlobalViewModel.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from binding setup or the subclass hooks is printed and swallowed, so
        // onCreate returns normally and the remaining steps of this block are skipped.
        try {
            binding = getViewBinding();
            // getViewBinding must return an inflated binding before this call, and subclasses can
            // use binding in initView because the hooks run afterwards.
            setContentView(binding.getRoot());
            ViewUtils.setupUI(binding.getRoot(), this);
            ViewUtils.hideSoftKeyboard(this);
            Toolbox.setStatusBarHomeTransfer(this);

            // Pads the view with id container by the status-bar height so content starts below the
            // bar; layouts without that id get no padding, and a height of 0 adds none.
            if (Toolbox.getHeightStatusBar(this) > 0 && findViewById(R.id.container) != null) {
                findViewById(R.id.container).setPadding(0, Toolbox.getHeightStatusBar(this), 0, 0);
            }

            initView();
            initControl();
            // Registered after the hooks and tied to this activity's lifecycle, so loading changes
            // are delivered only while it is active.
            globalViewModel.getValue().loadingLiveData.observe(this, this::showHideLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing reuses one dialog, and the isAdded check keeps it from being shown twice. Hiding
     * dismisses the dialog and drops it, so the next show builds a fresh DialogLoading. Hiding
     * when no dialog exists does nothing.
     */
    public void showHideLoading(boolean show) {
        if (show) {
            if (dialogLoading == null) {
                dialogLoading = new DialogLoading();
            }
            if (!dialogLoading.isAdded()) {
                dialogLoading.show(getSupportFragmentManager());
            }
        } else {
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                dialogLoading = null;
            }
        }
    }

    protected abstract void initView();

    protected abstract void initControl();

    protected abstract B getViewBinding();

    public void toast(String message) {
        // Null or empty messages are dropped; runOnUiThread lets background threads call this.
        if (!TextUtils.isEmpty(message))
            runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        ViewUtils.hideSoftKeyboard(this);
    }

    /**
     * Copies the video's fields into a new VideoHistory stamped with the current time; that
     * lastOpen value is what the history list groups by day. The view model performs the insert.
     */
    public void insertVideoHistory(Video video) {
        VideoHistory videoHistory = new VideoHistory();
        videoHistory.setLastOpen(System.currentTimeMillis());
        videoHistory.setId(video.getId());
        videoHistory.setDuration(video.getDuration());
        videoHistory.setName(video.getName());
        videoHistory.setPath(video.getPath());
        videoHistory.setType(video.getType());
        videoHistory.setLastModified(video.getLastModified());
        videoHistory.setMimeType(video.getMimeType());
        videoHistory.setResolution(video.getResolution());
        videoHistory.setSize(video.getSize());
        videoHistory.setUri(video.getUri());
        globalViewModel.getValue().insertVideoHistory(videoHistory);
    }

    public void openVideo(List<Video> lstVideo, Video video) {
        // History is recorded first, before the ad or the player.
        insertVideoHistory(video);
        int index = 0;
        // Finds the start index by matching paths; if none matches, playback starts at index 0.
        // Example: with paths a, b, c and video b, finalIndex is 1.
        for (int i = 0; i < lstVideo.size(); i++) {
            if (video.getPath().equals(lstVideo.get(i).getPath())) {
                index = i;
                break;
            }
        }
        final int finalIndex = index;
        // The player starts from both onAdClosed and onError, so it opens whether or not an ad was
        // shown.
        AdmobHelp.getInstance().showInterstitialAd(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                PlayVideoActivity.start(BaseActivity.this, lstVideo, finalIndex);
            }

            @Override
            public void onError() {
                PlayVideoActivity.start(BaseActivity.this, lstVideo, finalIndex);
            }
        });
    }

    public void openAudio(List<Audio> lstAudio, Audio audio) {
        try {
            int index = 0;
            for (int i = 0; i < lstAudio.size(); i++) {
                // Same search by file path; with no match, playback starts at the first track.
                if (audio.getFilePath().equals(lstAudio.get(i).getFilePath())) {
                    index = i;
                    break;
                }
            }
            DialogAudioPlay dialogAudioPlay = new DialogAudioPlay();
            dialogAudioPlay.setLstAudio(lstAudio);
            dialogAudioPlay.setIndexPlaying(index);
            // Exceptions from the search or from showing the dialog are printed, and no dialog
            // appears.
            dialogAudioPlay.show(getSupportFragmentManager(), DialogAudioPlay.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openImage(Photo photo) {
        // As in openVideo, both ad outcomes lead to the detail screen.
        AdmobHelp.getInstance().showInterstitialAd(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                ImageDetailActivity.start(BaseActivity.this, photo);
            }

            @Override
            public void onError() {
                ImageDetailActivity.start(BaseActivity.this, photo);
            }
        });
    }
}
