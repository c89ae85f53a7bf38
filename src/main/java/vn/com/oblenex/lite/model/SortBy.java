/*
 * Sort choice for the media loaders, made of a direction and a column, which StorageManager reads
 * from the saved preference.
 */
package vn.com.oblenex.lite.model;

public class SortBy {
    /**
     * The loaders give ascending order only for ASC; any other value sorts descending.
     */
    public enum Type{
        DESC,
        ASC
    }

    /**
     * The loaders have no case for TYPE, so it falls through to name order.
     */
    public enum ColloumType{
        NAME,
        LAST_MODIFIED,
        SIZE,
        TYPE

    }
    private SortBy.Type type;
    private SortBy.ColloumType colloumType;

    public SortBy(SortBy.Type type, SortBy.ColloumType colloumType) {
        this.type = type;
        this.colloumType = colloumType;
    }

    public SortBy.ColloumType getColloumType() {
        return colloumType;
    }

    public SortBy.Type getType() {
        return type;
    }

    public void setColloumType(SortBy.ColloumType colloumType) {
        this.colloumType = colloumType;
    }

    public void setType(SortBy.Type type) {
        this.type = type;
    }
}
