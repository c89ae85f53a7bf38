package vn.com.oblenex.lite.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * dateCreate must be non-null. The list starts empty rather than null, and the getter returns the
 * live list, so callers' edits change this playlist.
 */
public class PlaylistVideo implements Serializable {
    @NonNull
    private Long dateCreate;
    private String name;

    private List<Video> listVideo=new ArrayList<>();

    public PlaylistVideo(@NonNull Long dateCreate) {
        this.dateCreate = dateCreate;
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
