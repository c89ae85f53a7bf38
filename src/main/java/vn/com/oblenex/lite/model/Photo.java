/*
 * A plain bean for one image. StorageManager fills it through the setters and the screens read it
 * through the getters. Inside a PlaylistPhoto it is saved as JSON rather than as its own row.
 */
package vn.com.oblenex.lite.model;

import java.io.Serializable;

/**
 * An image file found by StorageManager. Serializable, and stored as JSON by Converters inside
 * PlaylistPhoto.
 */
public class Photo implements Serializable {
    private String path;
    private String name;
    /**
     * MIME type.
     */
    private String type;
    /**
     * As StorageManager stores it: MediaStore DATE_ADDED, in seconds.
     */
    private Long lastModified;
    private long size;
    private boolean liked;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Boxed and possibly null, so unboxing into a long throws NullPointerException when it was
     * never set.
     */
    public Long getLastModified() {
        return lastModified;
    }

    public long getSize() {
        return size;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
