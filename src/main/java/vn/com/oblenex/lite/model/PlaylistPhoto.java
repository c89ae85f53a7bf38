package vn.com.oblenex.lite.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * dateCreate must be non-null. The list starts empty rather than null, and the getter returns the
 * live list, so callers' edits change this playlist.
 */
public class PlaylistPhoto implements Serializable {
    @NonNull
    private Long dateCreate;
    private String name;

    private List<Photo> listPhoto=new ArrayList<>();

    public PlaylistPhoto(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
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
