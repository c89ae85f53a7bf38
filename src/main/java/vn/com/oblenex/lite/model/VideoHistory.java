package vn.com.oblenex.lite.model;

import androidx.room.Entity;

import java.io.Serializable;

/**
 * One opened video. Video's fields are the columns; the MediaStore id is the key, so opening the
 * same video again replaces its row.
 */
@Entity(tableName = "video_compression_history", primaryKeys = "id")
public class VideoHistory  extends Video implements Serializable {
    private Long lastOpen;

    /**
     * lastOpen is stamped with the creation time in epoch milliseconds.
     */
    public VideoHistory() {
        lastOpen=System.currentTimeMillis();
    }

    public Long getLastOpen() {
        return lastOpen;
    }

    public void setLastOpen(Long lastOpen) {
        this.lastOpen = lastOpen;
    }
}
