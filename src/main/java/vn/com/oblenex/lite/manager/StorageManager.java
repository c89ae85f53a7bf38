/*
 * Loads the device's videos, images and audio from MediaStore as RxJava Singles, and reads a
 * file's embedded picture on the spot. Each loader reads the saved sort preference from
 * PreferencesHelper and turns it into an ORDER BY clause. It then queries the matching external
 * content collection, copies each row into a model object and emits the list once. Nothing is
 * queried until something subscribes, and each subscription runs the query again on whatever
 * thread the caller arranges. A null cursor gives an empty list rather than an error.
 */
package vn.com.oblenex.lite.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;

import vn.com.oblenex.lite.database.ManagerRepository;
import vn.com.oblenex.lite.model.Audio;
import vn.com.oblenex.lite.model.Photo;
import vn.com.oblenex.lite.model.SortBy;
import vn.com.oblenex.lite.model.Video;
import vn.com.oblenex.lite.utils.PreferencesHelper;

public class StorageManager {


    /**
     * Builds a Single that lists every video in the external video collection, ordered by the
     * saved sort preference.
     */
    public static Single<ArrayList<Video>> getAllVideo(Context context) {
        return Single.create(new SingleOnSubscribe<ArrayList<Video>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ArrayList<Video>> emitter) throws Throwable {
           SortBy sortBy=PreferencesHelper.getSortBy();
           String column;
           // The Images column constants name the shared media columns that the video table also
           // has, so they work in this query.
           switch (sortBy.getColloumType()){
        // default sits above NAME and falls through into it, so TYPE, and any value without its
        // own case, sorts by name. COLLATE NOCASE makes that order ignore letter case.
        default:
        case NAME:
         column= MediaStore.Images.Media.DISPLAY_NAME + " COLLATE NOCASE";
           break;
       case SIZE:
           column= MediaStore.Images.Media.SIZE;
               break;
       case LAST_MODIFIED:
           column= MediaStore.Images.Media.DATE_MODIFIED ;

        break;
}

           // Only ASC gives ascending order; DESC and a null type both give descending. For
           // example, SIZE with ASC gives the SIZE column followed by " ASC".
           String orderBy =sortBy.getType()== SortBy.Type.ASC?column +" ASC":column+" DESC";
                Uri videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                // Rows are read by column name below, so reordering this array would not shift any
                // field.
                String[] projection = new String[]{
                        MediaStore.Video.Media.DATA,  // 0
                        MediaStore.Video.Media.DISPLAY_NAME, // 1
                        MediaStore.Video.Media.DURATION,  // 2
                        MediaStore.Video.Media.MIME_TYPE, // 3
                        MediaStore.Video.Media.RESOLUTION, // 4
                        MediaStore.Video.Media._ID, // 5
                        MediaStore.Video.Media.SIZE,// 6
                        MediaStore.Video.Media.DATE_MODIFIED   // 7
                };

                // With no selection, every row in the collection is returned; the provider may
                // hand back a null cursor.
                @SuppressLint("Recycle") Cursor cursor = context.getContentResolver().query(videoCollection, projection, null, null, orderBy);
                String path;
                String name;
                Long duration;
                long size;
                int id;
                String uri;
                String resolution;
                String mimeType;
                Long dateModified;
              ArrayList<Video> lst = new ArrayList<Video>();
                // A null cursor skips the loop, so an empty list is emitted.
                if (cursor != null) {
                while (cursor.moveToNext()) {
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                    name = cursor.getString(cursor.getColumnIndex(projection[1]));
                    duration = cursor.getLong(cursor.getColumnIndex(projection[2]));
                    mimeType = cursor.getString(cursor.getColumnIndex(projection[3]));
                    resolution = cursor.getString(cursor.getColumnIndex(projection[4]));
                    id = cursor.getInt(cursor.getColumnIndex(projection[5]));
                    size = cursor.getLong(cursor.getColumnIndex(projection[6]));
                    dateModified = cursor.getLong(cursor.getColumnIndex(projection[7]));
                    // Appending the row id to the collection URI gives a content URI for this one
                    // video, which is kept as a string.
                    Uri videoURI = Uri.withAppendedPath(videoCollection, String.valueOf(id));
                    uri = videoURI.toString();

                    Video video = new Video();
                    video.setId(id);
                    video.setPath(path);
                    // DATE_MODIFIED is in seconds; multiplying gives milliseconds, so 5 becomes
                    // 5000.
                    video.setLastModified(dateModified * 1000);
                    video.setUri(uri);
                    video.setDuration(duration);
                    video.setSize(size);
                    video.setResolution(resolution);
                    video.setMimeType(mimeType);
                    video.setName(name);
                     lst.add(video);

                }
                // Closed before emitting, since the list holds only copied values and no reference
                // to the cursor.
                cursor.close();
                }
                // Emits once; an exception thrown earlier in subscribe reaches the subscriber as
                // an error through Single.create instead.
                emitter.onSuccess(lst);
            }
        });
    }

    /**
     * Works like getAllVideo but for images. It also marks each photo as liked when the repository
     * holds its path, which costs one repository lookup per row.
     */
    public static Single<ArrayList<Photo>> getAllPhoto(Context context, ManagerRepository repository) {
       return Single.create( new SingleOnSubscribe<ArrayList<Photo>>(){
        @SuppressLint("Recycle")
        @Override
        public void subscribe(@io.reactivex.rxjava3.annotations.NonNull SingleEmitter<ArrayList<Photo>> emitter) throws Throwable {

            SortBy sortBy=PreferencesHelper.getSortBy();
            String column;
            switch (sortBy.getColloumType()){
                default:
                case NAME:
                    column= MediaStore.Images.Media.DISPLAY_NAME + " COLLATE NOCASE";
                    break;
                case SIZE:
                    column= MediaStore.Images.Media.SIZE;
                    break;
                case LAST_MODIFIED:
                    column= MediaStore.Images.Media.DATE_MODIFIED ;
                    break;
            }

            String orderBy =sortBy.getType()== SortBy.Type.ASC?column +" ASC":column+" DESC";
            Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            // The id column is not requested, so no per-item content URI is built and each Photo
            // keeps only its file path.
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.SIZE,
            };

           Cursor cur = context.getContentResolver().query(images, projection, null, null, orderBy);



            ArrayList<Photo>  list = new ArrayList<>();

            String pathImage;
            String name;
            String mimeType;
            Long lastModified;
            String size;
            if (cur != null) {
                while (cur.moveToNext()) {
                    pathImage = cur.getString(cur.getColumnIndex(projection[0]));
                    name = cur.getString(cur.getColumnIndex(projection[1]));
                    mimeType = cur.getString(cur.getColumnIndex(projection[2]));
                    // lastModified comes from DATE_ADDED and is stored as read, without the
                    // seconds-to-milliseconds step that the other loaders apply.
                    lastModified = cur.getLong(cur.getColumnIndex(projection[3]));
                    // Size is read as text and parsed. If parsing fails, for example on a null
                    // value, the trace is printed, setSize is skipped and the photo is still
                    // added.
                    size = cur.getString(cur.getColumnIndex(projection[4]));
                    Photo photo = new Photo();
                    photo.setPath(pathImage);
                    photo.setType(mimeType);
                    photo.setName(name);
                    photo.setLastModified(lastModified);

                    try {
                        photo.setSize(Long.parseLong(size));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Looked up by file path for every row, so a large gallery means as many
                    // repository calls, all on the subscribing thread.
                    photo.setLiked(repository.checkExistPhotoLiked(pathImage));
                    list.add(photo);
                }
                cur.close();
            }

           emitter.onSuccess(list);

        }
    });

    }

    /**
     * Lists every audio item with the same sort handling, except that NAME sorts by TITLE rather
     * than by display name.
     */
    public static Single<ArrayList<Audio>> getAllAudios(Context context) {
        return Single.create(new SingleOnSubscribe<ArrayList<Audio>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ArrayList<Audio>> emitter) throws Throwable {
                SortBy sortBy=PreferencesHelper.getSortBy();
                String column;
                switch (sortBy.getColloumType()){
                    case LAST_MODIFIED:
                        column= MediaStore.Audio.AudioColumns.DATE_MODIFIED ;
                        break;

                    // default sits above NAME and falls through into it, so TYPE sorts by title.
                    default:
                    case NAME:

                     column= MediaStore.Audio.AudioColumns.TITLE + " COLLATE NOCASE";
                        break;
                    case SIZE:
                        column= MediaStore.Audio.AudioColumns.SIZE;
                        break;



                }
                String orderBy =sortBy.getType()== SortBy.Type.ASC?column +" ASC":column+" DESC";

                ArrayList<Audio>    list  = new ArrayList<>();
                Audio audio;
                // Fields below are read by column name, so this order only decides which columns
                // are requested.
                final String[] audioProjection = {
                        MediaStore.Audio.AudioColumns.TITLE,              // 0
                        MediaStore.Audio.AudioColumns.DISPLAY_NAME,// 1
                        MediaStore.Audio.AudioColumns.ALBUM,
                        MediaStore.Audio.AudioColumns.ALBUM_ID,
                        MediaStore.Audio.AudioColumns.DATE_MODIFIED,
                        MediaStore.Audio.AudioColumns.SIZE,
                        MediaStore.Audio.AudioColumns._ID,
                        MediaStore.Audio.AudioColumns.DATA,
                        MediaStore.Audio.AudioColumns.DURATION
                }    ;
                // Parsing the collection URI's own string gives an equivalent URI.
                @SuppressLint("Recycle") Cursor cur= context.getContentResolver().query(Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()), audioProjection, null, null,orderBy);

                String name;
                if (cur != null) {
                    while (cur.moveToNext()) {
                        audio = new Audio();
                        // The display name falls back to the title when it is missing or empty;
                        // TextUtils.isEmpty alone already covers null.
                        name=cur.getString(cur.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                        if(name==null || TextUtils.isEmpty(name)){
                            name = cur.getString(cur.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
                        }
                        audio.setName(name);
                        audio.setTitle(cur.getString(cur.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE)));
                        // Seconds to milliseconds, as in getAllVideo.
                        audio.setDate(cur.getLong(cur.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)) * 1000);
                        audio.setMusicId(cur.getLong(cur.getColumnIndex(MediaStore.Audio.AudioColumns._ID)));
                        audio.setAlbum(cur.getString(cur.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM)));

                        // Artist and musicUri are not set here, so they stay null on these Audio
                        // objects.
                        audio.setFilePath(cur.getString(cur.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)));
                        audio.setMusicSize(cur.getLong(cur.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)));
                        audio.setDuration(cur.getLong(cur.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)));

                        list.add(audio);
                    }
                    cur.close();
                }
                emitter.onSuccess(list);
            }
        });



    }

    /**
     * Returns a file's embedded picture bytes, or null when it has none or reading fails for any
     * reason, and it runs on the caller's thread. path is parsed as a Uri, so a content URI like
     * the one getAllVideo stores suits it.
     */
    public static byte[] getAlbumArt(String path,Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        byte[] art = null;
        try {
            retriever.setDataSource(context, Uri.parse(path));
            art = retriever.getEmbeddedPicture();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return art;
    }
}
