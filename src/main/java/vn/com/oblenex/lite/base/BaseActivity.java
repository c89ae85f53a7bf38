/*
 * Abstract base for activities that use view binding; it fixes the setup order and adds shared
 * helpers for loading dialogs, toasts and opening media. onCreate builds the binding, sets it as
 * content, applies UI helpers and status-bar padding, calls initView and then initControl, and
 * finally observes the global loading LiveData. openVideo and openImage show an interstitial ad
 * and start the target screen whether the ad closes or fails. openVideo also records a history
 * entry first. compositeDisposable is disposed in onDestroy, which ends any subscriptions
 * subclasses added to it.
 */
package vn.com.oblenex.lite.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.ads.control.AdCloseListener;
import com.ads.control.AdmobHelp;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.activity.ImageDetailActivity;
import vn.com.oblenex.lite.activity.PermissionActivity;
import vn.com.oblenex.lite.activity.PlayVideoActivity;
import vn.com.oblenex.lite.dialog.DialogAudioPlay;
import vn.com.oblenex.lite.dialog.DialogLoading;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.model.VideoHistory;
import vn.com.oblenex.lite.utils.Toolbox;
import vn.com.oblenex.lite.utils.ViewUtils;
import vn.com.oblenex.lite.viewmodel.GlobalViewModel;

public abstract class BaseActivity<B extends ViewBinding> extends PermissionActivity {

    protected DialogLoading dialogLoading;

    protected B binding;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Koin's inject returns a Lazy, so GlobalViewModel is resolved on the first getValue call, not
     * when the activity is constructed.
     */
    protected Lazy<GlobalViewModel> globalViewModel = KoinJavaComponent.inject(GlobalViewModel.class);

    protected abstract B getViewBinding();

    protected abstract void initView();

    protected abstract void initControl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception during setup is only printed, which can leave the activity running with
        // partial content or none.
        try {
            binding = getViewBinding();
            setContentView(binding.getRoot());

            ViewUtils.setupUI(binding.getRoot(), BaseActivity.this);
            ViewUtils.hideSoftKeyboard(BaseActivity.this);
            // Padding is applied only when the status bar height is positive and the layout has a
            // view with id container; it moves that view's content below the status bar.
            if (Toolbox.getHeightStatusBar(this) > 0 && findViewById(R.id.container) != null) {
                Toolbox.setStatusBarHomeTransfer(this);
                findViewById(R.id.container).setPadding(0, Toolbox.getHeightStatusBar(this), 0, 0);
            }
            // initView runs before initControl; BaseViewModelActivity creates its view model in
            // initView, so initControl can already use it.
            initView();
            initControl();
            // The observer is registered after setup and is tied to this activity's lifecycle.
            globalViewModel.getValue().loadingLiveData.observe(this, this::showHideLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Manages one shared DialogLoading. The isAdded check stops repeated true values from adding
     * the same dialog twice. Hiding drops the reference, so the next show builds a new dialog, and
     * false with no dialog does nothing.
     */
    public void showHideLoading(boolean isShow) {
        if (isShow) {
            if (dialogLoading == null)
                dialogLoading = new DialogLoading();

            if (!dialogLoading.isAdded())
                dialogLoading.show(getSupportFragmentManager());
        } else {
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                dialogLoading = null;
            }
        }
    }

    public void toast(String value) {
        if (!TextUtils.isEmpty(value)) {
            // The toast is posted to the UI thread so callers on other threads can use it; null or
            // empty text shows nothing.
            runOnUiThread(() -> Toast.makeText(this, value, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        ViewUtils.hideSoftKeyboard(this);
    }

    /**
     * Copies the Video fields into a new VideoHistory stamped with the current time in
     * milliseconds and hands it to GlobalViewModel.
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
        insertVideoHistory(video);

        // Finds the first entry whose path equals the chosen video's path; if none matches,
        // playback starts at index 0. A null path on video throws NullPointerException.
        int startIndex = 0;
        for (int i = 0; i < lstVideo.size(); i++) {
            if (video.getPath().equals(lstVideo.get(i).getPath())) {
                startIndex = i;
                break;
            }
        }
        // Copied into an effectively final local so the anonymous listener can capture it.
        int finalStartIndex = startIndex;
        // Both callbacks start playback, so the video opens whether the ad is shown and closed or
        // fails.
        AdmobHelp.getInstance().showInterstitialAd(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                PlayVideoActivity.start(BaseActivity.this, lstVideo, finalStartIndex);
            }

            @Override
            public void onError() {
                PlayVideoActivity.start(BaseActivity.this, lstVideo, finalStartIndex);
            }
        });
    }

    /**
     * Uses the same first-match-by-path lookup, defaulting to 0, but shows no ad and records no
     * history. Any exception is caught and printed.
     */
    public void openAudio(List<Audio> lstAudio, Audio audio) {
        try {
            int startIndex = 0;
            for (int i = 0; i < lstAudio.size(); i++) {
                if (audio.getFilePath().equals(lstAudio.get(i).getFilePath())) {
                    startIndex = i;
                    break;
                }
            }

            DialogAudioPlay dialogAudioPlay = new DialogAudioPlay();
            dialogAudioPlay.setLstAudio(lstAudio);
            dialogAudioPlay.setIndexPlaying(startIndex);
            dialogAudioPlay.show(getSupportFragmentManager(), DialogAudioPlay.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openImage(Photo photo) {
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
