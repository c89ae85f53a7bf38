/*
 * Holds the app-wide media state: device scans of audio, photo and video files, plus
 * database-backed playlists, liked photos, bookmarks and video history exposed as LiveData. The
 * constructor routes each database stream except bookmarks through a Transformations.map step.
 * That step checks every stored path on disk, drops entries whose file is gone and writes the
 * pruned result back through the repository, so observers of those streams see only existing
 * files. Write methods go through the repository's Completables and, where a CallBackListener is
 * given, report true on completion and false on error or refusal. The three scan methods run on
 * the io scheduler and post into the list LiveData fields.
 */
package com.milevel.mediaplayer.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.milevel.mediaplayer.base.BaseViewModel;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.manager.StorageManager;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.model.Bookmark;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.PhotoLiked;
import com.milevel.mediaplayer.model.PlaylistAudio;
import com.milevel.mediaplayer.model.PlaylistPhoto;
import com.milevel.mediaplayer.model.PlaylistVideo;
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.model.VideoHistory;
import com.milevel.mediaplayer.utils.Toolbox;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class GlobalViewModel extends BaseViewModel {

    /**
     * Filled by getAllAudio through postValue; it has no value until a scan completes with
     * permission granted.
     */
    public MutableLiveData<ArrayList<Audio>> listAudioLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Photo>> listPhotoLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Video>> listVideoLiveData = new MutableLiveData<>();
    /**
     * Assigned once in the constructor by mapDataPhotoLiked; each photo in it is built from a
     * liked row whose file still exists, with its liked flag set to true.
     */
    public LiveData<List<Photo>> lstPhotoLiked;
    public MutableLiveData<Photo> fileUpdateIsTabAll = new MutableLiveData<>(null);
    public LiveData<List<PlaylistVideo>> lstVideoPlaylist;
    public LiveData<List<PlaylistAudio>> lstAudioPlaylist;
    public LiveData<List<PlaylistPhoto>> lstPhotoPlaylist;
    /**
     * Replaced in the constructor by the repository's bookmark LiveData, so observers of a
     * constructed instance never see the placeholder created here.
     */
    public LiveData<List<Bookmark>> listBookmark = new MutableLiveData<>(null);
    public LiveData<List<VideoHistory>> lsVideoHistory;

    /**
     * The mapData calls must run here, before any observer attaches, because each one replaces its
     * field with a new LiveData; an observer registered on an earlier instance of a field would
     * never receive the mapped lists.
     */
    public GlobalViewModel(Application application) {
        super(application);
        mapDataVideoHistory();
        mapDataVideoPlaylist();
        mapDataAudioPlaylist();
        mapDataPhotoPlaylist();
        mapDataPhotoLiked();
        getListBookmark();
    }


    private void getListBookmark() {
        listBookmark = repository.getValue().getListBookmark();
    }

    /**
     * Completion and failure are both ignored, so a caller gets no signal if the insert fails;
     * deleteBookmark and insertVideoHistory behave the same way.
     */
    public void insertBookmark(Bookmark bookmark) {
        repository.getValue().insertBookmark(bookmark)
                .subscribe(() -> {

                }, throwable -> {

                });
    }

    public void deleteBookmark(Bookmark bookmark) {
        repository.getValue().deleteBookmark(bookmark)
                .subscribe(() -> {

                }, throwable -> {

                });
    }

    /**
     * Returns the repository's LiveData directly, without the missing-file pruning applied to the
     * list fields.
     */
    public LiveData<PlaylistVideo> getPlaylistVideoFromId(Long id) {
        return repository.getValue().getPlaylistVideoFromId(id);
    }

    public LiveData<PlaylistAudio> getPlaylistAudioFromId(Long id) {
        return repository.getValue().getPlaylistAudioFromId(id);
    }

    public LiveData<PlaylistPhoto> getPlaylistPhotoFromId(Long id) {
        return repository.getValue().getPlaylistPhotoFromId(id);
    }

    /**
     * The mapping runs when the repository emits and the result has an active observer. Entries
     * whose path no longer exists are passed to deleteVideoHistory and left out of the returned
     * list; for example, three rows with one deleted file yield two rows.
     */
    public void mapDataVideoHistory() {
        lsVideoHistory = Transformations.map(repository.getValue().getVideoHistory(), input -> {
            ArrayList<VideoHistory> listRemove = new ArrayList<>();
            ArrayList<VideoHistory> listNew = new ArrayList<>();
            for (int i = 0; i < input.size(); i++) {
                File file = new File(input.get(i).getPath());
                if (file.exists()) {
                    listNew.add(input.get(i));
                } else
                    listRemove.add(input.get(i));
            }
            repository.getValue().deleteVideoHistory(listRemove);
            return listNew;
        });
    }

    /**
     * For each playlist, videos missing from disk are removed, and the playlist is saved again
     * only when something was removed, so an unchanged emission causes no write. The same input
     * objects are mutated and returned.
     */
    public void mapDataVideoPlaylist() {
        lstVideoPlaylist = Transformations.map(repository.getValue().getPlaylistVideo(), input -> {
            for (int j = 0; j < input.size(); j++) {
                List<Video> lst = input.get(j).getListVideo();
                // Empty playlists are skipped before any disk check.
                if (lst.size() == 0)
                    continue;
                boolean isChanged = false;
                // Walks backward so a removal at index i does not shift entries still to be
                // visited; with paths A, B (missing), C, index 1 is removed and index 0 is still
                // A.
                for (int i = lst.size() - 1; i >= 0; i--) {
                    File file = new File(lst.get(i).getPath());
                    if (!file.exists()) {
                        lst.remove(lst.get(i));
                        isChanged = true;
                    }
                }
                if (isChanged) {
                    PlaylistVideo playlistVideo = input.get(j);
                    playlistVideo.setListVideo(lst);
                    // If saving the pruned playlist makes the repository emit again, that second
                    // pass finds nothing missing and isChanged stays false, so no further save
                    // follows.
                    repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {

                    }, throwable -> {

                    });
                }
            }
            return input;
        });
    }

    /**
     * Same pruning as mapDataVideoPlaylist, with a second reason to save: a photo whose liked flag
     * differs from the liked-photo table is corrected, which is why notifyPhotoPlayList re-saves a
     * playlist after likes change.
     */
    public void mapDataPhotoPlaylist() {
        lstPhotoPlaylist = Transformations.map(repository.getValue().getPlaylistPhoto(), input -> {
            for (int j = 0; j < input.size(); j++) {
                List<Photo> lst = input.get(j).getListPhoto();
                if (lst.size() == 0) continue;

                boolean isChanged = false;
                for (int i = lst.size() - 1; i >= 0; i--) {
                    Photo photo = lst.get(i);
                    File file = new File(photo.getPath());
                    if (!file.exists()) {
                        lst.remove(photo);
                        isChanged = true;
                    }
                    // keep the liked flag in sync with the liked-photo table
                    boolean isExistLiked = repository.getValue().checkExistPhotoLiked(photo.getPath());
                    if (photo.isLiked() != isExistLiked) {
                        photo.setLiked(isExistLiked);
                        isChanged = true;
                    }
                }
                if (isChanged) {
                    PlaylistPhoto playlistPhoto = input.get(j);
                    playlistPhoto.setListPhoto(lst);
                    repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {
                    }, throwable -> {
                    });
                }
            }
            return input;
        });
    }

    /**
     * Turns liked rows into Photo objects. Rows whose file is missing are collected and passed to
     * deletePhotoLiked, which is subscribed even when that list is empty.
     */
    public void mapDataPhotoLiked() {
        lstPhotoLiked = Transformations.map(repository.getValue().getPhotoLiked(), input -> {
            ArrayList<Photo> listNew = new ArrayList<>();
            ArrayList<PhotoLiked> listRemove = new ArrayList<>();
            for (int i = 0; i < input.size(); i++) {
                PhotoLiked photoLiked = input.get(i);
                File file = new File(photoLiked.getPath());
                if (file.exists()) {
                    // Copies the four stored fields and forces liked to true, since every row here
                    // comes from the liked table.
                    Photo photo = new Photo();
                    photo.setPath(photoLiked.getPath());
                    photo.setName(photoLiked.getName());
                    photo.setSize(photoLiked.getSize());
                    photo.setLastModified(photoLiked.getLastModified());
                    photo.setLiked(true);
                    listNew.add(photo);
                } else
                    listRemove.add(photoLiked);
            }
            repository.getValue().deletePhotoLiked(listRemove).subscribe(() -> {

            }, throwable -> {

            });
            return listNew;
        });
    }

    /**
     * Result may be null here and is checked before each call; the other delete methods follow the
     * same rule.
     */
    public void deletePlaylistPhoto(PlaylistPhoto playlistPhoto, CallBackListener<Boolean> result) {
        repository.getValue().deletePlaylistPhoto(playlistPhoto).subscribe(() -> {
            if (result != null)
                result.onResult(true);
        }, throwable -> {
            if (result != null)
                result.onResult(false);
        });
    }

    public void deletePlaylistVideo(PlaylistVideo playlistVideo, CallBackListener<Boolean> result) {
        repository.getValue().deletePlaylistVideo(playlistVideo).subscribe(() -> {
            if (result != null)
                result.onResult(true);
        }, throwable -> {
            if (result != null)
                result.onResult(false);
        });
    }

    public void deletePlaylistAudio(PlaylistAudio playlistAudio, CallBackListener<Boolean> result) {
        repository.getValue().deletePlaylistAudio(playlistAudio).subscribe(() -> {
            if (result != null)
                result.onResult(true);
        }, throwable -> {
            if (result != null)
                result.onResult(false);
        });
    }

    /**
     * The current time in milliseconds is passed to the constructor, so two playlists created in
     * the same millisecond get the same value. Unlike the delete methods, result is called without
     * a null check and must not be null.
     */
    public void createPlaylistPhoto(String name, CallBackListener<Boolean> result) {
        PlaylistPhoto playlistPhoto = new PlaylistPhoto(System.currentTimeMillis());
        playlistPhoto.setName(name);
        repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {
            result.onResult(true);
        }, throwable -> {
            result.onResult(false);
        });
    }

    public void createPlaylistVideo(String name, CallBackListener<Boolean> result) {
        PlaylistVideo playlistVideo = new PlaylistVideo(System.currentTimeMillis());
        playlistVideo.setName(name);
        repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {
            result.onResult(true);
        }, throwable -> {
            result.onResult(false);
        });
    }

    public void createPlaylistAudio(String name, CallBackListener<Boolean> result) {
        PlaylistAudio playlistAudio = new PlaylistAudio(System.currentTimeMillis());
        playlistAudio.setName(name);
        repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {
            result.onResult(true);
        }, throwable -> {
            result.onResult(false);
        });
    }

    /**
     * Audio counterpart of mapDataVideoPlaylist, checking getFilePath instead of getPath.
     */
    public void mapDataAudioPlaylist() {
        lstAudioPlaylist = Transformations.map(repository.getValue().getPlaylistAudio(), input -> {
            for (int j = 0; j < input.size(); j++) {
                List<Audio> lst = input.get(j).getListAudio();
                if (lst.size() == 0)
                    continue;
                boolean isChanged = false;
                for (int i = lst.size() - 1; i >= 0; i--) {
                    File file = new File(lst.get(i).getFilePath());
                    if (!file.exists()) {
                        lst.remove(lst.get(i));
                        isChanged = true;
                    }
                }
                if (isChanged) {
                    PlaylistAudio playlistAudio = input.get(j);
                    playlistAudio.setListAudio(lst);
                    repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {
                    }, throwable -> {
                    });
                }
            }
            return input;
        });
    }


    /**
     * After the like is stored, notifyPhotoPlayList re-saves a playlist so the liked flags in
     * lstPhotoPlaylist can be recomputed.
     */
    public void insertPhotoLiked(PhotoLiked photoLiked) {
        repository.getValue().insertPhotoLiked(photoLiked).subscribe(() -> notifyPhotoPlayList(), throwable -> {

        });
    }

    /**
     * Re-saves the first playlist held by lstPhotoPlaylist. If that LiveData has no value yet or
     * holds no playlist, getValue() or get(0) throws, and the exception is only printed.
     */
    public void notifyPhotoPlayList() {
        try {
            PlaylistPhoto playlistPhoto = lstPhotoPlaylist.getValue().get(0);
            repository.getValue().insertPlayListPhoto(playlistPhoto)
                    .subscribe(() -> {
                    }, throwable -> {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs lstAudioPlaylist to hold at least one playlist; otherwise getValue() is null or get(0)
     * throws, and nothing here catches it.
     */
    public void notifyAudioPlayList() {
        PlaylistAudio playlistAudio = lstAudioPlaylist.getValue().get(0);
        repository.getValue().insertPlayListAudio(playlistAudio)
                .subscribe(() -> {
                }, throwable -> {
                });
    }

    /**
     * Same precondition as notifyAudioPlayList, applied to lstVideoPlaylist.
     */
    public void notifyVideoPlayList() {
        PlaylistVideo playlistVideo = lstVideoPlaylist.getValue().get(0);
        repository.getValue().insertPlayListVideo(playlistVideo)
                .subscribe(() -> {
                }, throwable -> {
                });
    }

    /**
     * Wraps the single row in a list because the repository's delete takes a list, then re-saves a
     * photo playlist as insertPhotoLiked does.
     */
    public void deletePhotoLiked(PhotoLiked photoLiked) {
        List<PhotoLiked> list = new ArrayList<>();
        list.add(photoLiked);
        repository.getValue().deletePhotoLiked(list).subscribe(() -> notifyPhotoPlayList(), throwable -> {

        });
    }

    public void insertVideoHistory(VideoHistory videoHistory) {
        repository.getValue().insertVideoHistory(videoHistory).subscribe(() -> {

        }, throwable -> {

        });
    }

    /**
     * Without audio permission it returns before subscribing, so listAudioLiveData keeps its old
     * value and hideLoading is not called.
     */
    public void getAllAudio() {
        if (!Toolbox.checkPermissionAudio(getApplication()))
            return;
        // Scans on the io scheduler and delivers on the main thread. The disposable joins
        // compositeDisposable with the other subscriptions, and the error consumer stops RxJava
        // from passing the error on to its global handler.
        compositeDisposable.add(StorageManager.getAllAudios(getApplication())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(list -> listAudioLiveData.postValue(list), throwable -> {
                    // doOnError has already reported it.
                })
        );
    }

    /**
     * Unlike the audio and video scans, it passes the repository into StorageManager.getAllPhoto;
     * it is gated on the video and image permission check.
     */
    public void getAllImage() {
        if (!Toolbox.checkPermissionVideoImage(getApplication()))
            return;
        compositeDisposable.add(StorageManager.getAllPhoto(getApplication(), repository.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(list -> listPhotoLiveData.postValue(list), throwable -> {
                    // doOnError has already reported it.
                })
        );
    }

    /**
     * Gated on the same permission check as getAllImage.
     */
    public void getAllVideo() {
        if (!Toolbox.checkPermissionVideoImage(getApplication()))
            return;
        compositeDisposable.add(StorageManager.getAllVideo(getApplication())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(list -> listVideoLiveData.postValue(list), throwable -> {
                    // doOnError has already reported it.
                })
        );
    }

    /**
     * A playlist with no videos takes its name from the first video added: the base name of its
     * path without folder or extension, so /Movies/trip.mp4 gives trip. Otherwise the video is
     * appended only if no entry has the same path; a duplicate still saves the playlist and
     * reports true.
     */
    public void addVideoToPlayList(PlaylistVideo playlistVideo, Video video, CallBackListener<Boolean> result) {
        boolean isExist = false;
        List<Video> lstVideo = playlistVideo.getListVideo();
        // A null list is replaced with a new ArrayList before the video is added.
        if (lstVideo == null || lstVideo.isEmpty()) {
            lstVideo = new ArrayList<>();
            lstVideo.add(video);
            playlistVideo.setName(FilenameUtils.getBaseName(video.getPath()));
        } else {
            for (int i = 0; i < lstVideo.size(); i++)
                if (lstVideo.get(i).getPath().equals(video.getPath())) {
                    isExist = true;
                    break;
                }
            if (!isExist)
                lstVideo.add(video);
        }
        playlistVideo.setListVideo(lstVideo);
        repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {
            if (result != null)
                result.onResult(true);
        }, throwable -> {
            if (result != null)
                result.onResult(false);
        });
    }

    /**
     * Same rules as addVideoToPlayList, for photos: the first photo names the playlist, and paths
     * decide duplicates.
     */
    public void addImageToPlayList(PlaylistPhoto playlistPhoto, Photo photo, CallBackListener<Boolean> result) {
        boolean isExist = false;
        List<Photo> lstPhoto = playlistPhoto.getListPhoto();
        if (lstPhoto == null || lstPhoto.isEmpty()) {
            lstPhoto = new ArrayList<>();
            lstPhoto.add(photo);
            playlistPhoto.setName(FilenameUtils.getBaseName(photo.getPath()));
        } else {

            for (int i = 0; i < lstPhoto.size(); i++)
                if (lstPhoto.get(i).getPath().equals(photo.getPath())) {
                    isExist = true;
                    break;
                }
            if (!isExist)
                lstPhoto.add(photo);
        }
        playlistPhoto.setListPhoto(lstPhoto);

        repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {
            if (result != null)
                result.onResult(true);
        }, throwable -> {
            if (result != null)
                result.onResult(false);
        });
    }

    /**
     * checkExistAudioPlaylist runs synchronously on the caller's thread. When the name is taken,
     * the callback gets false and nothing is saved; otherwise the renamed playlist is saved
     * through insertPlayListAudio.
     */
    public void renameAudioPlaylist(PlaylistAudio playlistAudio, String newName, CallBackListener<Boolean> callBack) {
        if (repository.getValue().checkExistAudioPlaylist(newName)) {
            if (callBack != null)
                callBack.onResult(false);
        } else {
            playlistAudio.setName(newName);
            repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {
                if (callBack != null)
                    callBack.onResult(true);
            }, throwable -> {
                if (callBack != null)
                    callBack.onResult(false);
            });
        }
    }

    /**
     * Same flow as renameAudioPlaylist, checked against video playlist names.
     */
    public void renameVideoPlaylist(PlaylistVideo playlistVideo, String newName, CallBackListener<Boolean> callBack) {
        if (repository.getValue().checkExistVideoPlaylist(newName)) {
            if (callBack != null)
                callBack.onResult(false);
        } else {
            playlistVideo.setName(newName);
            repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {
                if (callBack != null)
                    callBack.onResult(true);
            }, throwable -> {
                if (callBack != null)
                    callBack.onResult(false);
            });
        }
    }

    /**
     * Same flow as renameAudioPlaylist, checked against photo playlist names.
     */
    public void renamePhotoPlaylist(PlaylistPhoto playlistPhoto, String newName, CallBackListener<Boolean> callBack) {
        if (repository.getValue().checkExistPhotoPlaylist(newName)) {
            if (callBack != null)
                callBack.onResult(false);
        } else {
            playlistPhoto.setName(newName);
            repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {
                if (callBack != null)
                    callBack.onResult(true);
            }, throwable -> {
                if (callBack != null)
                    callBack.onResult(false);
            });
        }
    }


    /**
     * Audio version of addVideoToPlayList: paths come from getFilePath, and an empty playlist
     * takes the song file's base name as its name.
     */
    public void addAudioToPlayList(PlaylistAudio playlistAudio, Audio song, CallBackListener<Boolean> result) {
        boolean isExist = false;
        List<Audio> playList = playlistAudio.getListAudio();
        if (playList == null || playList.isEmpty()) {
            playList = new ArrayList<>();
            playList.add(song);
            playlistAudio.setName(FilenameUtils.getBaseName(song.getFilePath()));
        } else {
            for (int i = 0; i < playList.size(); i++)
                if (playList.get(i).getFilePath().equals(song.getFilePath())) {
                    isExist = true;
                    break;
                }
            if (!isExist)
                playList.add(song);
        }
        playlistAudio.setListAudio(playList);
        repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {
            if (result != null)
                result.onResult(true);
        }, throwable -> {
            if (result != null)
                result.onResult(false);
        });
    }

}
