/*
 * Converts lists of Video, Audio and Photo models to JSON strings with Gson and back, creating a
 * new Gson instance for each call.
 */
package com.milevel.mediaplayer.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    public List<Video> toListVideo(String str) {
        // The anonymous TypeToken subclass keeps the List<Video> element type at runtime, so Gson
        // builds Video objects rather than generic maps. A null input string gives a null list.
        Type type =  new TypeToken<List<Video>>() {
        }.getType();
        return new Gson().fromJson(str, type);
    }

    public String fromListVideo(List<Video> lstVideo) {
        return new Gson().toJson(lstVideo);
    }

    public List<Audio> toListAudio(String str) {
        Type type =  new TypeToken<List<Audio>>() {
        }.getType();
        return new Gson().fromJson(str, type);
    }

    public String fromListAudio(List<Audio> lstAudio) {
        return new Gson().toJson(lstAudio);
    }

    public List<Photo> toListPhoto(String str) {
        Type type =  new TypeToken<List<Photo>>() {
        }.getType();
        return new Gson().fromJson(str, type);
    }

    public String fromListPhoto(List<Photo> lstPhoto) {
        return new Gson().toJson(lstPhoto);
    }
}
