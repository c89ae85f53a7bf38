/*
 * Loads the device's audio, image and video entries from the MediaStore content provider into
 * model lists, each query wrapped in a lazy RxJava Single. All three loaders follow one recipe:
 * read the saved SortBy preference, turn it into an SQL ORDER BY string, query the external
 * collection with a fixed projection, copy each cursor row into a new model object, close the
 * cursor and emit the list. The photo loader also asks the ManagerRepository whether each path is
 * liked. getAlbumArt is a separate synchronous helper that pulls an embedded cover picture out of
 * one media file.
 */
package com.milevel.mediaplayer.manager;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.milevel.mediaplayer.database.ManagerRepository;
import com.milevel.mediaplayer.model.Audio;
import com.milevel.mediaplayer.model.Photo;
import com.milevel.mediaplayer.model.SortBy;
import com.milevel.mediaplayer.model.Video;
import com.milevel.mediaplayer.utils.PreferencesHelper;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public class StorageManager {
    /**
     * Nothing runs until the Single is subscribed. Each subscription re-reads the sort preference
     * and runs a fresh query on the subscriber's thread, and an exception thrown inside the lambda
     * reaches the subscriber as an error instead of a list.
     */
    public static Single<ArrayList<Audio>> getAllAudios(Context context) {
        return Single.create(emitter -> {
            // TITLE is only the starting column: the switch below keeps it for NAME and TYPE and
            // replaces it for the other two column types.
            String sortOrder = MediaStore.Audio.Media.TITLE;
            SortBy sortBy = PreferencesHelper.getSortBy();
            switch (sortBy.getColloumType()) {
                case LAST_MODIFIED: {
                    sortOrder = MediaStore.Audio.AudioColumns.DATE_MODIFIED;
                    break;
                }
                case SIZE: {
                    sortOrder = MediaStore.Audio.AudioColumns.SIZE;
                    break;
                }
                default: {
                    // Name ordering ignores letter case, so with NAME and ASC the clause becomes
                    // the title column followed by COLLATE NOCASE ASC, and "bee" sorts before
                    // "Zed" instead of after it.
                    sortOrder += " COLLATE NOCASE";
                    break;
                }
            }
            // Every Type other than ASC, that is DESC, gives descending order.
            if (sortBy.getType() == SortBy.Type.ASC) {
                sortOrder = sortOrder.concat(" ASC");
            } else {
                sortOrder = sortOrder.concat(" DESC");
            }
            String[] projection = new String[]{
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.DATE_MODIFIED,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION,
            };
            Cursor cursor;
            // The content URI is turned into a string and parsed back, which yields the same
            // external audio collection URI.
            String path = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString();
            Uri uri = Uri.parse(path);
            // No selection is passed, so every audio row in the external collection is returned.
            // The query may return null, which ends up as an empty list.
            cursor = context.getContentResolver().query(uri, projection, null, null, sortOrder);
            ArrayList<Audio> audioList = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Audio audio = new Audio();
                    // Every column read here is in the projection, so getColumnIndex finds it.
                    // DISPLAY_NAME falls back to TITLE when it is null or empty.
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    if (TextUtils.isEmpty(name)) {
                        name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    }
                    audio.setName(name);
                    audio.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    // MediaStore keeps DATE_MODIFIED in seconds, so multiplying by 1000 gives
                    // milliseconds; for example, 1700000000 becomes 1700000000000.
                    audio.setDate(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000);
                    audio.setMusicId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                    audio.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                    audio.setFilePath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                    audio.setMusicSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)));
                    audio.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                    audioList.add(audio);
                }
                cursor.close();
            }
            // An empty list, not an error, is emitted when the provider returns no cursor or no
            // rows.
            emitter.onSuccess(audioList);
        });
    }

    /**
     * Same flow as getAllAudios over the images collection, plus a per-row liked lookup through
     * the given repository. In name mode this loader sorts by DISPLAY_NAME rather than TITLE.
     */
    public static Single<ArrayList<Photo>> getAllPhoto(Context context, ManagerRepository managerRepository) {
        return Single.create(emitter -> {
            SortBy sortBy = PreferencesHelper.getSortBy();
            String sortType = MediaStore.Images.Media.DISPLAY_NAME;
            switch (sortBy.getColloumType()) {
                case LAST_MODIFIED: {
                    sortType = MediaStore.Images.Media.DATE_MODIFIED;
                    break;
                }
                case SIZE: {
                    sortType = MediaStore.Images.Media.SIZE;
                    break;
                }
                default: {
                    sortType += " COLLATE NOCASE";
                    break;
                }
            }
            if (sortBy.getType() == SortBy.Type.ASC) {
                sortType = sortType.concat(" ASC");
            } else {
                sortType = sortType.concat(" DESC");
            }
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.SIZE,
            };
            Cursor cursor = context.getContentResolver()
                    .query(uri, projection, null, null, sortType);
            ArrayList<Photo> photos = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Columns are read by their position in the projection array, so reordering
                    // the projection changes which value lands in which field.
                    String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String type = cursor.getString(cursor.getColumnIndex(projection[2]));
                    // The stored date comes from DATE_ADDED, the fourth projection column, and is
                    // passed to setLastModified as returned, with no multiplication by 1000.
                    Long date = cursor.getLong(cursor.getColumnIndex(projection[3]));
                    // Size is read as text and parsed. If parsing fails, for instance on a null
                    // value, the exception is logged, the size stays unset and the photo is still
                    // added.
                    String strSize = cursor.getString(cursor.getColumnIndex(projection[4]));
                    Photo photo = new Photo();
                    photo.setPath(path);
                    photo.setType(type);
                    photo.setName(name);
                    photo.setLastModified(date);
                    try {
                        photo.setSize(Long.parseLong(strSize));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // One repository lookup runs per image on the subscribing thread, keyed by
                    // file path.
                    photo.setLiked(managerRepository.checkExistPhotoLiked(path));
                    photos.add(photo);
                }
                cursor.close();
            }
            emitter.onSuccess(photos);
        });
    }

    /**
     * Same flow over the videos collection, and each video also gets a content URI built from its
     * row id.
     */
    public static Single<ArrayList<Video>> getAllVideo(Context context) {
        return Single.create(emitter -> {
            SortBy sortBy = PreferencesHelper.getSortBy();
            String sortType = MediaStore.Video.VideoColumns.DISPLAY_NAME;
            switch (sortBy.getColloumType()) {
                case LAST_MODIFIED: {
                    sortType = MediaStore.Video.VideoColumns.DATE_MODIFIED;
                    break;
                }
                case SIZE: {
                    sortType = MediaStore.Video.VideoColumns.SIZE;
                    break;
                }
                default: {
                    sortType += " COLLATE NOCASE";
                    break;
                }
            }
            if (sortBy.getType() == SortBy.Type.ASC) {
                sortType = sortType.concat(" ASC");
            } else {
                sortType = sortType.concat(" DESC");
            }
            Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.Video.VideoColumns.MIME_TYPE,
                    MediaStore.Video.VideoColumns.RESOLUTION,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.VideoColumns.SIZE,
                    MediaStore.Video.Media.DATE_MODIFIED
            };
            ArrayList<Video> videoList = new ArrayList<>();
            Cursor cursor = context.getContentResolver().query(
                    collectionUri,
                    projection,
                    null,
                    null,
                    sortType
            );
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                    // Duration comes straight from the DURATION column, which MediaStore keeps in
                    // milliseconds.
                    Long duration = cursor.getLong(cursor.getColumnIndex(projection[2]));
                    String mimeType = cursor.getString(cursor.getColumnIndex(projection[3]));
                    String resolution = cursor.getString(cursor.getColumnIndex(projection[4]));
                    int id = cursor.getInt(cursor.getColumnIndex(projection[5]));
                    Long size = cursor.getLong(cursor.getColumnIndex(projection[6]));
                    Long date = cursor.getLong(cursor.getColumnIndex(projection[7]));
                    // Appending the id gives a per-item URI; id 42 yields the external video
                    // collection URI followed by /42.
                    String uri = Uri.withAppendedPath(collectionUri, String.valueOf(id)).toString();
                    Video video = new Video();
                    video.setId(id);
                    video.setPath(path);
                    // DATE_MODIFIED is in seconds, so it is scaled to milliseconds here, as in the
                    // audio loader.
                    video.setLastModified(date * 1000);
                    video.setUri(uri);
                    video.setDuration(duration);
                    video.setSize(size);
                    video.setResolution(resolution);
                    video.setMimeType(mimeType);
                    video.setName(name);
                    videoList.add(video);
                }
                cursor.close();
            }

            emitter.onSuccess(videoList);
        });
    }

    /**
     * Reads the picture embedded in the media file at the given URI string. It returns null when
     * the file has no picture or when opening it fails, because failures are only logged.
     */
    public static byte[] getAlbumArt(String uri, Context context) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        byte[] art = null;
        try {
            mediaMetadataRetriever.setDataSource(context, Uri.parse(uri));
            art = mediaMetadataRetriever.getEmbeddedPicture();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return art;
    }
}
