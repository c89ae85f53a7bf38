/*
 * A Room entity for table photo_liked, with one row per path, held in column mPath. id is a time
 * value used for ordering, and the other fields mirror Photo.
 */
package vn.com.oblenex.lite.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A liked photo. The path is the key, so un-liking can delete with a PhotoLiked built afresh
 * from the Photo.
 */
@Entity(tableName = "photo_liked")
public class PhotoLiked {
    /**
     * The time the record was made, in epoch milliseconds, so ORDER BY id lists the latest like
     * first.
     */
    private long id = System.currentTimeMillis();
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mPath")
    private String path = "";
    private String name;
    private long size;
    private String type;
    private Long lastModified;

    public long getId() {
        return id;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public Long getLastModified() {
        return lastModified;
    }

    /**
     * Room can restore a stored id through this setter when a row is read back, so a loaded like
     * keeps its original time instead of the load time.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setPath(@NonNull String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }
}
