/*
 * Sits between the view models and the DAO, which is taken once from
 * ManagerDatabase.launcherDao(). Each kind of data gets the same shape: a LiveData read, an insert
 * and a delete, plus a read by id and a name check for the three playlist kinds. The writes are
 * wrapped with Completable.fromAction, so nothing reaches the database until a caller subscribes,
 * and the caller's subscribeOn scheduler picks the thread. The exist checks and deleteVideoHistory
 * instead run on the calling thread.
 */
package vn.com.oblenex.lite.database;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import vn.com.oblenex.lite.model.Bookmark;
import vn.com.oblenex.lite.model.PhotoLiked;
import vn.com.oblenex.lite.model.PlaylistAudio;
import vn.com.oblenex.lite.model.PlaylistPhoto;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.VideoHistory;

/**
 * Wraps the DAO. Reads return its LiveData; writes return a Completable that runs the DAO call on
 * the subscribing thread when subscribed; the checkExist lookups answer at once.
 */
public class ManagerRepository {

    private final ManagerModelDAO dao;

    public ManagerRepository(ManagerDatabase database) {
        this.dao = database.launcherDao();
    }

    // bookmark
    public LiveData<List<Bookmark>> getListBookmark() {
        return dao.getListBookmark();
    }

    public Completable insertBookmark(Bookmark bookmark) {
        // fromAction runs the action again on every subscription, so subscribing twice to one
        // Completable inserts twice. An exception thrown by the DAO arrives as onError.
        return Completable.fromAction(() -> dao.insertBookmark(bookmark));
    }

    public Completable deleteBookmark(Bookmark bookmark) {
        return Completable.fromAction(() -> dao.deleteBookmark(bookmark));
    }

    // video history
    public LiveData<List<VideoHistory>> getVideoHistory() {
        return dao.getVideoHistory();
    }

    public Completable insertVideoHistory(VideoHistory videoHistory) {
        return Completable.fromAction(() -> dao.insertVideoHistory(videoHistory));
    }

    /**
     * Runs at once: the view model calls it without subscribing to anything.
     */
    public void deleteVideoHistory(List<VideoHistory> lstVideoHistory) {
        dao.deleteVideoHistory(lstVideoHistory);
    }

    // photo liked
    public LiveData<List<PhotoLiked>> getPhotoLiked() {
        return dao.getPhotosLiked();
    }

    public Completable insertPhotoLiked(PhotoLiked photoLiked) {
        return Completable.fromAction(() -> dao.insertPhotoLiked(photoLiked));
    }

    public Completable deletePhotoLiked(List<PhotoLiked> lstPhotoLiked) {
        // The whole list goes to the DAO in a single call, made once per subscription.
        return Completable.fromAction(() -> dao.deletePhotoLiked(lstPhotoLiked));
    }

    public boolean checkExistPhotoLiked(String path) {
        // True when the DAO returns at least one row for the path; an empty result gives false.
        return !dao.checkExistPhotoLiked(path).isEmpty();
    }

    // video playlist
    public LiveData<List<PlaylistVideo>> getPlaylistVideo() {
        return dao.getPlaylistVideos();
    }

    public LiveData<PlaylistVideo> getPlaylistVideoFromId(Long dateCreate) {
        // The dateCreate value serves as the playlist's id for this lookup.
        return dao.getPlaylistVideoFromId(dateCreate);
    }

    /**
     * Also saves an existing playlist again (rename, new item, pruning): the DAO replaces the row.
     */
    public Completable insertPlayListVideo(PlaylistVideo playlistVideo) {
        return Completable.fromAction(() -> dao.insertPlayListVideo(playlistVideo));
    }

    public Completable deletePlaylistVideo(PlaylistVideo playlistVideo) {
        return Completable.fromAction(() -> dao.deletePlaylistVideo(playlistVideo));
    }

    public boolean checkExistVideoPlaylist(String name) {
        // Same rule as the photo-liked check: any returned row means the name is taken.
        return !dao.checkExistVideoPlaylist(name).isEmpty();
    }

    // audio playlist
    public LiveData<List<PlaylistAudio>> getPlaylistAudio() {
        return dao.getPlaylistAudios();
    }

    public LiveData<PlaylistAudio> getPlaylistAudioFromId(Long dateCreate) {
        return dao.getPlaylistAudioFromId(dateCreate);
    }

    public Completable insertPlayListAudio(PlaylistAudio playlistAudio) {
        return Completable.fromAction(() -> dao.insertPlayListAudio(playlistAudio));
    }

    public Completable deletePlaylistAudio(PlaylistAudio playlistAudio) {
        return Completable.fromAction(() -> dao.deletePlaylistAudio(playlistAudio));
    }

    public boolean checkExistAudioPlaylist(String name) {
        return !dao.checkExistAudioPlaylist(name).isEmpty();
    }

    // photo playlist
    public LiveData<List<PlaylistPhoto>> getPlaylistPhoto() {
        return dao.getPlaylistPhotos();
    }

    public LiveData<PlaylistPhoto> getPlaylistPhotoFromId(Long dateCreate) {
        return dao.getPlaylistPhotoFromId(dateCreate);
    }

    public Completable insertPlayListPhoto(PlaylistPhoto playlistPhoto) {
        return Completable.fromAction(() -> dao.insertPlayListPhoto(playlistPhoto));
    }

    public Completable deletePlaylistPhoto(PlaylistPhoto playlistPhoto) {
        return Completable.fromAction(() -> dao.deletePlaylistPhoto(playlistPhoto));
    }

    public boolean checkExistPhotoPlaylist(String name) {
        return !dao.checkExistPhotoPlaylist(name).isEmpty();
    }
}
