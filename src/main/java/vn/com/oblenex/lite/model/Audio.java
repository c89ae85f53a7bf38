/*
 * Data holder for one audio item, filled by StorageManager.getAllAudios and stored as JSON inside
 * audio playlists by Converters.
 */
package vn.com.oblenex.lite.model;

import java.io.Serializable;

public class Audio implements Serializable {
    /**
     * The display name, or the title when the display name was empty.
     */
    private String name;
    private String title;
    /**
     * getAllAudios leaves this null.
     */
    private String artist;
    private String filePath;
    private String album;
    /**
     * Milliseconds since the epoch when getAllAudios fills it; because it is boxed, it is null on
     * a fresh object.
     */
    private Long date;
    private long duration;
    /**
     * The MediaStore row id.
     */
    private long musicId;
    /**
     * Size in bytes, as read from the SIZE column.
     */
    private long musicSize;
    /**
     * getAllAudios leaves this null as well.
     */
    private String musicUri;

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public Long getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getMusicId() {
        return musicId;
    }

    public long getMusicSize() {
        return musicSize;
    }

    public String getMusicUri() {
        return musicUri;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMusicId(long musicId) {
        this.musicId = musicId;
    }

    public void setMusicSize(long musicSize) {
        this.musicSize = musicSize;
    }

    public void setMusicUri(String musicUri) {
        this.musicUri = musicUri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
