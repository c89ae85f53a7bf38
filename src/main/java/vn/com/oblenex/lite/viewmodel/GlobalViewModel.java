/*
 * Exposes the app's media lists, playlists, liked photos, bookmarks and video history as LiveData,
 * and writes the user's edits back to the shared repository. The constructor replaces each
 * playlist, history and liked field with a Transformations.map over a repository LiveData. Each
 * mapping checks the stored file paths against disk, drops entries whose files are gone, and
 * writes the pruned data back to the repository as a side effect. Create, rename, add and delete
 * calls subscribe to repository Completables and report success or failure through a
 * CallBackListener. Device-wide scans run on the io scheduler through StorageManager and post
 * their results to the MutableLiveData lists.
 */
package vn.com.oblenex.lite.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import vn.com.oblenex.lite.base.BaseViewModel;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.manager.StorageManager;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.Bookmark;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.PhotoLiked;
import vn.com.oblenex.lite.model.PlaylistAudio;
import vn.com.oblenex.lite.model.PlaylistPhoto;
import vn.com.oblenex.lite.model.PlaylistVideo;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.model.VideoHistory;
import vn.com.oblenex.lite.utils.Toolbox;

/**
 * Relies on repository, compositeDisposable, hideLoading and onError, all inherited from
 * BaseViewModel.
 */
public class GlobalViewModel extends BaseViewModel {
    /**
     * This field and the four below it are assigned by the mapData methods. If a method runs again
     * after observers have attached, it replaces the reference, and those observers keep watching
     * the old LiveData.
     */
    public LiveData<List<PlaylistAudio>> lstAudioPlaylist;
    public LiveData<List<PlaylistPhoto>> lstPhotoPlaylist;
    public LiveData<List<PlaylistVideo>> lstVideoPlaylist;
    public LiveData<List<Photo>> lstPhotoLiked;
    public LiveData<List<VideoHistory>> lsVideoHistory;
    /**
     * The three scan results are filled by getAllAudio, getAllImage and getAllVideo, and stay
     * empty until the matching method is called.
     */
    public MutableLiveData<ArrayList<Audio>> listAudioLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<Photo>> listPhotoLiveData = new MutableLiveData<ArrayList<Photo>>();
    public MutableLiveData<ArrayList<Video>> listVideoLiveData = new MutableLiveData<ArrayList<Video>>();
    public MutableLiveData<Photo> fileUpdateIsTabAll = new MutableLiveData<>(null);
    /**
     * The null-valued placeholder lasts only until the constructor's getListBookmark call swaps in
     * the repository's LiveData.
     */
    public LiveData<List<Bookmark>> listBookmark = new MutableLiveData<>(null);

    /**
     * Every mapped field must be assigned here, before any screen observes it, because observers
     * bind to whichever LiveData instance the field holds at that moment.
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
        listBookmark=repository.getValue().getListBookmark();
    }

    /**
     * The outcome is discarded. The empty error consumer still matters: RxJava routes an error
     * with no consumer to its global error handler.
     */
    public void insertBookmark(Bookmark bookmark){
        repository.getValue().insertBookmark(bookmark)
                .subscribe(() -> {

                }, error -> {

                });
    }

    public void deleteBookmark(Bookmark bookmark){
        repository.getValue().deleteBookmark(bookmark)
                .subscribe(() -> {

                }, error -> {

                });
    }

    /**
     * The id is the creation time: the create methods pass System.currentTimeMillis() to the
     * playlist constructor.
     */
    public LiveData<PlaylistVideo> getPlaylistVideoFromId(Long dateCreate) {
        return repository.getValue().getPlaylistVideoFromId(dateCreate);
    }

    public LiveData<PlaylistAudio> getPlaylistAudioFromId(Long dateCreate) {
        return repository.getValue().getPlaylistAudioFromId(dateCreate);
    }

    public LiveData<PlaylistPhoto> getPlaylistPhotoFromId(Long dateCreate) {
        return repository.getValue().getPlaylistPhotoFromId(dateCreate);
    }

    /**
     * Transformations.map runs this function on the main thread for each emission. For input [a
     * (file present), b (file missing)], observers receive [a] and b goes to deleteVideoHistory.
     */
    public void mapDataVideoHistory() {
        lsVideoHistory = Transformations.map(repository.getValue().getVideoHistory(), input -> {
            ArrayList<VideoHistory> listDelete = new ArrayList<>();
            ArrayList<VideoHistory> list = new ArrayList<>();
            for (int i = 0; i < input.size(); i++) {
                File file = new File(input.get(i).getPath());
                if (file.exists()) {
                    list.add(input.get(i));
                } else {
                    listDelete.add(input.get(i));
                }
            }
            // The stale entries are removed in one batch on every emission, even when the batch is
            // empty.
            repository.getValue().deleteVideoHistory(listDelete);
            return list;
        });
    }

    /**
     * Cleans each video playlist in place: videos whose files are missing are removed, and only
     * playlists that changed are saved again.
     */
    public void mapDataVideoPlaylist() {
        lstVideoPlaylist = Transformations.map(repository.getValue().getPlaylistVideo(), input -> {
            for (int i = 0; i < input.size(); i++) {
                List<Video> videos = input.get(i).getListVideo();
                // An empty playlist has nothing to check, so it is skipped without any repository
                // write.
                if (videos.size() == 0) {
                    continue;
                }
                boolean isChange = false;
                // Walking from the end keeps the unvisited indices stable while items are removed.
                for (int j = videos.size() - 1; j >= 0; j--) {
                    File file = new File(videos.get(j).getPath());
                    if (!file.exists()) {
                        videos.remove(videos.get(j));
                        isChange = true;
                    }
                }
                // If the repository's LiveData re-emits after this insert, the next pass finds no
                // missing files, isChange stays false, and no further write follows.
                if (isChange) {
                    PlaylistVideo playlistVideo = input.get(i);
                    playlistVideo.setListVideo(videos);
                    repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {

                    }, e -> {
                    });
                }
            }
            // Observers get the same playlist objects, already stripped of the missing videos.
            return input;
        });
    }


    /**
     * Like the video mapping, but each photo's liked flag is also synced with the liked-photo
     * table, so a change in either the files or the likes causes a save.
     */
    public void mapDataPhotoPlaylist() {
        lstPhotoPlaylist = Transformations.map(repository.getValue().getPlaylistPhoto(), input -> {
            for (int i = 0; i < input.size(); i++) {
                List<Photo> photos = input.get(i).getListPhoto();
                if (photos.size() == 0) {
                    continue;
                }
                boolean isChange = false;
                for (int j = photos.size() - 1; j >= 0; j--) {
                    Photo photo = photos.get(j);
                    File file = new File(photo.getPath());
                    if (!file.exists()) {
                        photos.remove(photo);
                        isChange = true;
                    }
                    // A synchronous repository lookup by path, made for every visited photo.
                    boolean liked = repository.getValue().checkExistPhotoLiked(photo.getPath());
                    if (photo.isLiked() != liked) {
                        photo.setLiked(liked);
                        isChange = true;
                    }
                }
                if (isChange) {
                    PlaylistPhoto playlistPhoto = input.get(i);
                    playlistPhoto.setListPhoto(photos);
                    repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {

                    }, e -> {
                    });
                }
            }
            return input;
        });
    }


    /**
     * Builds Photo objects only for liked records whose files still exist. The liked flag is
     * forced true because every record in this table is a like.
     */
    public void mapDataPhotoLiked() {
        lstPhotoLiked = Transformations.map(repository.getValue().getPhotoLiked(), input -> {
            ArrayList<Photo> list = new ArrayList<>();
            ArrayList<PhotoLiked> listDeleted = new ArrayList<>();
            for (int i = 0; i < input.size(); i++) {
                PhotoLiked photoLiked = input.get(i);
                File file = new File(photoLiked.getPath());
                if (file.exists()) {
                    Photo photo = new Photo();
                    photo.setPath(photoLiked.getPath());
                    photo.setName(photoLiked.getName());
                    photo.setSize(photoLiked.getSize());
                    photo.setLastModified(photoLiked.getLastModified());
                    photo.setLiked(true);
                    list.add(photo);
                } else {
                    listDeleted.add(input.get(i));
                }
            }

            // Liked records whose files are missing are deleted in one batch.
            repository.getValue().deletePhotoLiked(listDeleted).subscribe(() -> {

            }, e -> {

            });
            return list;
        });
    }

    /**
     * This and the next two deletes accept a null callback. When one is given, it receives true on
     * completion and false on error.
     */
    public void deletePlaylistPhoto(PlaylistPhoto playlistPhoto, CallBackListener<Boolean> result) {
        repository.getValue().deletePlaylistPhoto(playlistPhoto)
                .subscribe(() -> {
                    if (result != null) {
                        result.onResult(true);
                    }
                }, error -> {
                    if (result != null) {
                        result.onResult(false);
                    }
                });
    }

    public void deletePlaylistVideo(PlaylistVideo playlistVideo, CallBackListener<Boolean> result) {
        repository.getValue().deletePlaylistVideo(playlistVideo)
                .subscribe(() -> {
                    if (result != null) {
                        result.onResult(true);
                    }

                }, error -> {
                    if (result != null) {
                        result.onResult(false);
                    }
                });
    }

    public void deletePlaylistAudio(PlaylistAudio playlistAudio, CallBackListener<Boolean> result) {
        repository.getValue().deletePlaylistAudio(playlistAudio)
                .subscribe(() -> {
                    if (result != null) {
                        result.onResult(true);
                    }

                }, error -> {
                    if (result != null) {
                        result.onResult(false);
                    }
                });
    }

    /**
     * Unlike the delete and add methods, the create methods call result without a null check, so
     * it must be non-null.
     */
    public void createPlaylistPhoto(String name, CallBackListener<Boolean> result) {
        // The timestamp becomes the playlist's id, the same value the getPlaylist...FromId lookups
        // take.
        long currentTime = System.currentTimeMillis();
        PlaylistPhoto playlistPhoto = new PlaylistPhoto(currentTime);
        playlistPhoto.setName(name);
        repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {
            result.onResult(true);
        }, e -> {
            result.onResult(false);
        });
    }

    public void createPlaylistVideo(String name, CallBackListener<Boolean> result) {
        long currentTime = System.currentTimeMillis();
        PlaylistVideo videoPlaylist = new PlaylistVideo(currentTime);
        videoPlaylist.setName(name);
        repository.getValue().insertPlayListVideo(videoPlaylist).subscribe(() -> {
            result.onResult(true);
        }, e -> {
            result.onResult(false);
        });
    }

    public void createPlaylistAudio(String name, CallBackListener<Boolean> result) {
        long currentTime = System.currentTimeMillis();
        PlaylistAudio playlist = new PlaylistAudio(currentTime);
        playlist.setName(name);
        repository.getValue().insertPlayListAudio(playlist).subscribe(() -> {
            result.onResult(true);
        }, e -> {
            result.onResult(false);
        });
    }


    /**
     * Same pruning as mapDataVideoPlaylist, but audio entries are matched by getFilePath instead
     * of getPath.
     */
    public void mapDataAudioPlaylist() {
        lstAudioPlaylist = Transformations.map(repository.getValue().getPlaylistAudio(), input -> {
            for (int i = 0; i < input.size(); i++) {
                List<Audio> audios = input.get(i).getListAudio();
                if (audios.size() == 0) {
                    continue;
                }
                boolean isChange = false;
                for (int j = audios.size() - 1; j >= 0; j--) {
                    File file = new File(audios.get(j).getFilePath());
                    if (!file.exists()) {
                        audios.remove(audios.get(j));
                        isChange = true;
                    }
                }
                if (isChange) {
                    PlaylistAudio playlistAudio = input.get(i);
                    playlistAudio.setListAudio(audios);
                    repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {

                    }, e -> {
                    });
                }
            }
            return input;
        });
    }

    /**
     * After the like is stored, the first photo playlist is saved again so its liked flags can be
     * recomputed by mapDataPhotoPlaylist.
     */
    public void insertPhotoLiked(PhotoLiked photo) {
        repository.getValue().insertPhotoLiked(photo).subscribe(() -> {
            notifyPhotoPlayList();
        }, e -> {
        });
    }

    /**
     * Saves the first photo playlist back to the repository so the liked flags in
     * mapDataPhotoPlaylist are checked again.
     */
    public void notifyPhotoPlayList() {
        try {
            // getValue is null until the mapped LiveData has been observed, and the list may be
            // empty. The catch absorbs either failure.
            PlaylistPhoto playlistPhoto = lstPhotoPlaylist.getValue().get(0);
            repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {

            }, e -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * There is no guard here, so lstAudioPlaylist must already hold a non-empty list or this call
     * throws.
     */
    public void notifyAudioPlayList() {
        PlaylistAudio playlistAudio = lstAudioPlaylist.getValue().get(0);
        repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {

        }, e -> {
        });
    }

    /**
     * Same precondition as notifyAudioPlayList: lstVideoPlaylist must hold at least one playlist.
     */
    public void notifyVideoPlayList() {
        PlaylistVideo playlistVideo = lstVideoPlaylist.getValue().get(0);
        repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {

        }, e -> {
        });
    }

    /**
     * The repository deletes in batches, so the single record is wrapped in a one-element list.
     */
    public void deletePhotoLiked(PhotoLiked photo) {
        List<PhotoLiked> list = new ArrayList<>();
        list.add(photo);
        repository.getValue().deletePhotoLiked(list).subscribe(() -> {
            notifyPhotoPlayList();
        }, e -> {

        });
    }
    public void insertVideoHistory(VideoHistory video) {
        repository.getValue().insertVideoHistory(video).subscribe(() -> {
        }, e -> {
        });
    }

    /**
     * Without audio permission the method returns without scanning and without posting anything.
     */
    public void getAllAudio() {
        if (!Toolbox.checkPermissionAudio(getApplication())) {
            return;
        }
        // Keeping the subscription in compositeDisposable ties it to the view model's disposables.
        // Errors are reported once by doOnError, and loading is hidden in doFinally whether the
        // scan succeeds or fails.
        compositeDisposable.add(
                StorageManager.getAllAudios(getApplication())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(audios -> {
                    listAudioLiveData.postValue(audios);
                }, error -> {
                    // doOnError has already reported it
                })
        );
    }
    /**
     * Same pipeline as getAllAudio, but gated on the video and image permission, and
     * StorageManager also receives the repository.
     */
    public void getAllImage() {
        if (!Toolbox.checkPermissionVideoImage(getApplication())) {
            return;
        }
        compositeDisposable.add(
                StorageManager.getAllPhoto(getApplication(), repository.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(photos -> {
                    listPhotoLiveData.postValue(photos);
                }, error -> {
                    // doOnError has already reported it
                })
        );
    }

    /**
     * Shares the video and image permission check with getAllImage.
     */
    public void getAllVideo() {
        if (!Toolbox.checkPermissionVideoImage(getApplication())) {
            return;
        }
        compositeDisposable.add(
                StorageManager.getAllVideo(getApplication())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .doOnError(this::onError)
                .subscribe(videos -> {
                    listVideoLiveData.postValue(videos);
                }, error -> {
                    // doOnError has already reported it
                })
        );
    }

    /**
     * If the playlist has no videos yet, it gets a new list holding the item and is renamed after
     * the file. For example, /sdcard/Movies/clip.mp4 yields the name "clip".
     */
    public void addVideoToPlayList(PlaylistVideo playlistVideo, Video item, CallBackListener<Boolean> result) {
        List<Video> list = playlistVideo.getListVideo();
        if (list == null||list.isEmpty()) {
            list = new ArrayList<>();
            list.add(item);
            playlistVideo.setName(FilenameUtils.getBaseName(item.getPath()));
        } else {
            boolean isExist = false;
            // Duplicates are detected by path. A video already present is not added again, but the
            // playlist is still saved and the callback still reports true.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPath().equals(item.getPath())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                list.add(item);
            }
        }

        playlistVideo.setListVideo(list);
        repository.getValue().insertPlayListVideo(playlistVideo).subscribe(() -> {
            if (result != null) {
                result.onResult(true);
            }
        }, e -> {
            if (result != null) {
                result.onResult(false);
            }
        });

    }


    /**
     * Mirrors addVideoToPlayList for photos: a first photo names the playlist, and later photos
     * are deduplicated by path.
     */
    public void addImageToPlayList(PlaylistPhoto playlistPhoto, Photo item, CallBackListener<Boolean> result) {
        List<Photo> list = playlistPhoto.getListPhoto();
        if (list == null||list.isEmpty()) {
            list = new ArrayList<>();
            list.add(item);
            playlistPhoto.setName(FilenameUtils.getBaseName(item.getPath()));
        } else {
            boolean isExist = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPath().equals(item.getPath())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                list.add(item);
            }
        }

        playlistPhoto.setListPhoto(list);
        repository.getValue().insertPlayListPhoto(playlistPhoto).subscribe(() -> {
            if (result != null) {
                result.onResult(true);
            }
        }, e -> {
            if (result != null) {
                result.onResult(false);
            }
        });

    }

    /**
     * The name check is a synchronous repository call. If the name already exists, the callback
     * gets false and nothing is written.
     */
    public void renameAudioPlaylist(PlaylistAudio playlistAudio, String newName, CallBackListener<Boolean> callBack) {
        if (repository.getValue().checkExistAudioPlaylist(newName)) {
            if (callBack != null) {
                callBack.onResult(false);
            }
        } else {
            playlistAudio.setName(newName);
            repository.getValue().insertPlayListAudio(playlistAudio)
                    .subscribe(() -> {
                        if (callBack != null) {
                            callBack.onResult(true);
                        }

                    }, e -> {
                        if (callBack != null) {
                            callBack.onResult(false);
                        }
                    });
        }
    }

    /**
     * The same name check and save as renameAudioPlaylist, run against the video playlists.
     */
    public void renameVideoPlaylist(PlaylistVideo playlistVideo, String newName, CallBackListener<Boolean> callBack) {
        if (repository.getValue().checkExistVideoPlaylist(newName)) {
            if (callBack != null) {
                callBack.onResult(false);
            }
        } else {
            playlistVideo.setName(newName);
            repository.getValue().insertPlayListVideo(playlistVideo)
                    .subscribe(() -> {
                        if (callBack != null) {
                            callBack.onResult(true);
                        }

                    }, e -> {
                        if (callBack != null) {
                            callBack.onResult(false);
                        }
                    });
        }
    }

    public void renamePhotoPlaylist(PlaylistPhoto playlistPhoto, String newName, CallBackListener<Boolean> callBack) {
        if (repository.getValue().checkExistPhotoPlaylist(newName)) {
            if (callBack != null) {
                callBack.onResult(false);
            }
        } else {
            playlistPhoto.setName(newName);
            repository.getValue().insertPlayListPhoto(playlistPhoto)
                    .subscribe(() -> {
                        if (callBack != null) {
                            callBack.onResult(true);
                        }

                    }, e -> {
                        if (callBack != null) {
                            callBack.onResult(false);
                        }
                    });
        }
    }

    /**
     * Mirrors addVideoToPlayList, but compares and names audio entries by getFilePath.
     */
    public void addAudioToPlayList(PlaylistAudio playlistAudio, Audio item, CallBackListener<Boolean> result) {
        List<Audio> list = playlistAudio.getListAudio();
        if (list == null||list.isEmpty()) {
            list = new ArrayList<>();
            list.add(item);
            playlistAudio.setName(FilenameUtils.getBaseName(item.getFilePath()));
        } else {
            boolean isExist = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFilePath().equals(item.getFilePath())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                list.add(item);
            }
        }
        playlistAudio.setListAudio(list);
        repository.getValue().insertPlayListAudio(playlistAudio).subscribe(() -> {
            if (result != null) {
                result.onResult(true);
            }
        }, e -> {
            if (result != null) {
                result.onResult(false);
            }
        });

    }

}
