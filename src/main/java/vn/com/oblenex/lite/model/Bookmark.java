/*
 * Room entity for one saved bookmark in the bookmark table, holding a page address, its thumbnail,
 * a title and the time it was added.
 */
package vn.com.oblenex.lite.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "bookmark")
public class Bookmark implements Serializable {
    /**
     * Given by Room on insert, so ORDER BY id lists the latest bookmark first.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    /**
     * Milliseconds from System.currentTimeMillis, stamped when the object is built.
     */
    private Long timeAdd;
    private String url;
    private String thumbnail;

    /**
     * Arguments come in the order url, thumbnail, title, which differs from the field order. The
     * add time is stamped now, and only setTimeAdd changes it afterward.
     */
    public Bookmark(String url, String thumbnail,String title) {
        this.url = url;
        this.thumbnail = thumbnail;
        this.title = title;
        this.timeAdd=System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Long getTimeAdd() {
        return timeAdd;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTimeAdd(Long timeAdd) {
        this.timeAdd = timeAdd;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
