/*
 * Room entity for a named photo playlist, whose whole photo list lives in one column as JSON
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

@Entity(tableName = "photo_playlists")
public class PlaylistPhoto implements Serializable {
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
    private List<Photo> listPhoto=new ArrayList<>();

    /**
     * Only the creation time is set here; the name stays null until setName, and the id stays zero
     * until Room assigns one.
     */
    public PlaylistPhoto(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
    }
    public int getId() {
        return id;
    }

    @NonNull
    public Long getDateCreate() {
        return dateCreate;
    }

    public List<Photo> getListPhoto() {
        return listPhoto;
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

    public void setListPhoto(List<Photo> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public void setName(String name) {
        this.name = name;
    }
}
