/*
 * Mutable holder for one suggested video, matching the id, title, thumbnail, des and date keys
 * that YoutubeUtils.getNextSuggest writes into each suggestion object.
 */
package vn.com.oblenex.lite.model;

/**
 * A YouTube video suggested next to the one playing: its video id, title, thumbnail URL,
 * description and date text.
 */
public class VideoSuggest {
    private String id;
    private String title;
    private String thumbnail;
    private String des;
    private String date;

    /**
     * Leaves every field null. Thumbnail and date have no setters, so only the five-argument
     * constructor can fill them.
     */
    public VideoSuggest() {
    }

    public VideoSuggest(String id, String title, String thumbnail, String des, String date) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.des = des;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDes() {
        return des;
    }

    public String getDate() {
        return date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
