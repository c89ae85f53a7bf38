/*
 * Loads a YouTube page's title, video id, tag text and suggested videos for a player screen.
 * getVideoYoutube shows loading, runs getVideoYoutubeInfo on the io scheduler, and hides loading
 * when it finishes. The worker posts each result straight into the LiveData fields rather than
 * returning it through the Single, whose Boolean value is ignored.
 */
package vn.com.oblenex.lite.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import vn.com.oblenex.lite.base.BaseViewModel;
import vn.com.oblenex.lite.model.VideoSuggest;
import vn.com.oblenex.lite.utils.YoutubeUtils;

public class PlayYoutubeViewModel extends BaseViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> description = new MutableLiveData<>("");
    public MutableLiveData<String> videoId = new MutableLiveData<>("");
    public MutableLiveData<List<VideoSuggest>> lstVideoSuggest = new MutableLiveData<>();
    /**
     * The initial state is PLAYING.
     */
    public MutableLiveData<PlayerConstants.PlayerState> videoState = new MutableLiveData<>(PlayerConstants.PlayerState.PLAYING);

    public PlayYoutubeViewModel(Application application) {
        super(application);
    }

    public void getVideoYoutube(String url) {
        showLoading();
        compositeDisposable.add(getVideoYoutubeInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(play -> {

                })
        );
    }

    /**
     * Any exception from the fetch, parse or suggestion lookup is caught and printed, and the
     * Single still succeeds with true. Fields not yet posted keep their previous values.
     */
    private Single<Boolean> getVideoYoutubeInfo(String url) {
        return Single.create(emitter -> {

            try {
                Document doc = Jsoup.connect(url).get();
                title.postValue(doc.title());
                // The local variable shadows the field, which is why the next line posts through
                // this.videoId.
                String videoId = YoutubeUtils.extractVideoIdFromYouTubeUrl(url);
                this.videoId.postValue(videoId);
                // Only the first og:video:tag meta element is read. If the page has none,
                // description is left unchanged.
                Element des = doc.select("meta[property=og:video:tag]").first();
                if (des != null) {
                    description.postValue(des.attr("content"));
                }
                JSONArray jsonArray = YoutubeUtils.getNextSuggest(videoId);
                List<VideoSuggest> lst = new ArrayList<>();
                // optString returns an empty string for a missing key, so an incomplete suggestion
                // still produces an item instead of throwing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String id = object.optString("id");
                    String titleTemp = object.optString("title");
                    String thumbnail = object.optString("thumbnail");
                    String descriptionTemp = object.optString("des");
                    String date = object.optString("date");
                    VideoSuggest item = new VideoSuggest(id, titleTemp, thumbnail, descriptionTemp, date);
                    lst.add(item);
                }

                lstVideoSuggest.postValue(lst);

            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onSuccess(true);
        });
    }
}
