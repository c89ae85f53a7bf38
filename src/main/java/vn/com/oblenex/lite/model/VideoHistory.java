package vn.com.oblenex.lite.model;

import java.io.Serializable;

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
