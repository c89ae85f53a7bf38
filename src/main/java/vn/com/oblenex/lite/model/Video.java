/*
 * Mutable holder for one video's media facts: each setter stores its value and the matching getter
 * returns it unchanged, with no checks or derived values. A field the caller never sets stays null
 * or zero. The path and uri are separate strings, and nothing here keeps them pointing at the same
 * file.
 */
package vn.com.oblenex.lite.model;

import java.io.Serializable;

/**
 * A video file found by StorageManager. Serializable, and stored as JSON by Converters inside
 * PlaylistVideo. Its fields are also the columns of VideoHistory, which extends it.
 */
public class Video implements Serializable {
    /**
     * MediaStore _ID.
     */
    private int id;
    private String name;
    private String path;
    private String type;
    /**
     * Epoch milliseconds.
     */
    private long lastModified;
    private String mimeType;
    private String resolution;
    /**
     * Bytes.
     */
    private long size;
    /**
     * Content URI of the MediaStore row, as text.
     */
    private String uri;
    /**
     * Milliseconds.
     */
    private long duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    /**
     * Can be passed straight to DateUtils.longToDateString or Long.isToday, which both take epoch
     * milliseconds.
     */
    public long getLastModified() {
        return lastModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResolution() {
        return resolution;
    }

    /**
     * Can be passed straight to Toolbox.convertToStringRepresentation, which takes a byte count.
     */
    public long getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Can be passed straight to Toolbox.formatDuration, which takes milliseconds.
     */
    public long getDuration() {
        return duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
