/*
 * Room type converters that store each media list as one JSON text column and read it back, using
 * a new Gson instance for every call.
 */
package vn.com.oblenex.lite.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    @TypeConverter
    public List<Video> toListVideo(String lstVideo) {
        // The anonymous TypeToken keeps the element type, which List.class alone would lose to
        // erasure, so entries come back as Video objects rather than maps.
        Type listType = new TypeToken<List<Video>>() {}.getType();
        // A null string gives null, not an empty list.
        return new Gson().fromJson(lstVideo, listType);
    }
    @TypeConverter
    public String fromListVideo(List<Video> lstVideo) {
       // The Video fields Gson reaches become the JSON keys, so renaming one makes rows stored
       // earlier lose that value when read.
       return new Gson().toJson(lstVideo);
    }
    @TypeConverter
    public List<Audio> toListAudio(String listAudio) {
        Type listType = new TypeToken<List<Audio>>() {}.getType();
        return new Gson().fromJson(listAudio, listType);
    }
    @TypeConverter
    public String fromListAudio(List<Audio> listAudio) {
        return new Gson().toJson(listAudio);
    }
    @TypeConverter
    public List<Photo> toListPhoto(String listPhoto) {
        Type listType = new TypeToken<List<Photo>>() {}.getType();
        return new Gson().fromJson(listPhoto, listType);
    }
    @TypeConverter
    public String fromListPhoto(List<Photo> listPhoto) {
        return new Gson().toJson(listPhoto);
    }
}
