package vn.com.oblenex.lite.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * dateCreate must be non-null. The list starts empty rather than null, and the getter returns the
 * live list, so callers' edits change this playlist.
 */
public class PlaylistAudio implements Serializable {
    @NonNull
    private Long dateCreate;
    private String name;

    private List<Audio> listAudio=new ArrayList<>();

    public PlaylistAudio(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
    }
    @NonNull
    public Long getDateCreate() {
        return dateCreate;
    }

    public List<Audio> getListAudio() {
        return listAudio;
    }

    public String getName() {
        return name;
    }

    public void setDateCreate(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setListAudio(List<Audio> listAudio) {
        this.listAudio = listAudio;
    }

    public void setName(String name) {
        this.name = name;
    }
}
