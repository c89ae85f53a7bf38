/*
 * Room entity for a named video playlist, whose whole video list lives in one column as JSON
 * through Converters.
 */
package vn.com.oblenex.lite.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "video_playlists")
public class PlaylistVideo implements Serializable {
    /**
     * Given by Room on the first insert; saving the playlist again replaces the row with this id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Marked non-null, so the creation-time column is NOT NULL and the constructor has to supply
     * it.
     */
    @NonNull
    private Long dateCreate;
    /**
     * Stored in a column named mName, which queries must use instead of name.
     */
    @ColumnInfo(name = "mName")
    private String name;

    /**
     * Starts empty, so a new playlist has a list to add to before any setter is called.
     */
    private List<Video> listVideo=new ArrayList<>();

    /**
     * Only the creation time is set here; the name stays null until setName, and the id stays zero
     * until Room assigns one.
     */
    public PlaylistVideo(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
    }
    public int getId() {
        return id;
    }

    @NonNull
    public Long getDateCreate() {
        return dateCreate;
    }

    public List<Video> getListVideo() {
        return listVideo;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDateCreate(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setListVideo(List<Video> listVideo) {
        this.listVideo = listVideo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
