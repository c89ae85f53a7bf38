/*
 * Loads a YouTube page for playback. getVideoYoutube runs getVideoYoutubeInfo on the io scheduler,
 * which fetches the page with Jsoup and posts its title, the video id and the first og:video:tag
 * value. It then turns the JSON array from YoutubeUtils.getNextSuggest into VideoSuggest objects.
 * Every result is posted to LiveData from the background thread, and the Single always succeeds,
 * so the loading indicator is hidden once the work ends.
 */
package com.milevel.mediaplayer.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.milevel.mediaplayer.base.BaseViewModel;
import com.milevel.mediaplayer.model.VideoSuggest;
import com.milevel.mediaplayer.utils.YoutubeUtils;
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

public class PlayYoutubeViewModel extends BaseViewModel {

    public MutableLiveData<String> title = new MutableLiveData<>("");
    public MutableLiveData<String> description = new MutableLiveData<>("");
    public MutableLiveData<String> videoId = new MutableLiveData<>("");
    public MutableLiveData<List<VideoSuggest>> lstVideoSuggest = new MutableLiveData<>();
    /**
     * Starts at PLAYING; nothing in this class changes it.
     */
    public MutableLiveData<PlayerConstants.PlayerState> videoState = new MutableLiveData<>(PlayerConstants.PlayerState.PLAYING);

    public PlayYoutubeViewModel(Application application) {
        super(application);
    }

    /**
     * Failures inside the fetch are caught in getVideoYoutubeInfo, so doOnError and onError are
     * reached only for errors raised outside that try block.
     */
    public void getVideoYoutube(String url) {
        showLoading();
        compositeDisposable.add(getVideoYoutubeInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(b -> {

                })
        );
    }


    /**
     * postValue is used for each field because this runs on an io thread. If a step throws, fields
     * posted before it keep their new values and later ones keep their old values; for example, a
     * failed suggestion request still leaves title and id updated.
     */
    private Single<Boolean> getVideoYoutubeInfo(String url) {
        return Single.create(emitter -> {
            try {
                Document doc = Jsoup.connect(url).get();
                title.postValue(doc.title());
                String id = YoutubeUtils.extractVideoIdFromYouTubeUrl(url);
                videoId.postValue(id);
                // Only the first matching meta tag is used; when none exists, description keeps
                // its previous value.
                Element metaVideoDescription = doc.select("meta[property=og:video:tag]").first();
                if (metaVideoDescription != null)
                    description.postValue(metaVideoDescription.attr("content"));


                JSONArray ls = YoutubeUtils.getNextSuggest(id);
                List<VideoSuggest> videoSuggests = new ArrayList<>();
                for (int i = 0; i < ls.length(); i++) {
                    JSONObject jo = ls.getJSONObject(i);
                    // optString does not throw on a missing key, so an entry lacking fields still
                    // yields a VideoSuggest. This local videoId shadows the field, which keeps the
                    // id posted above.
                    String videoId = jo.optString("id");
                    String videoTitle = jo.optString("title");
                    String videoThumb = jo.optString("thumbnail");
                    String videoDes = jo.optString("des");
                    String date = jo.optString("date");
                    videoSuggests.add(new VideoSuggest(videoId, videoTitle, videoThumb, videoDes, date));
                }
                lstVideoSuggest.postValue(videoSuggests);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached whether or not the try block failed, so subscribers always see success and
            // doFinally always hides loading.
            emitter.onSuccess(true);
        });

    }


}
