/*
 * A mutable pair of sort direction and sort column, which StorageManager reads to build its query
 * ordering.
 */
package com.milevel.mediaplayer.model;

public class SortBy {
    private Type type;
    private ColloumType colloumType;

    public SortBy(Type type, ColloumType colloumType) {
        this.type = type;
        this.colloumType = colloumType;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public ColloumType getColloumType() {
        return colloumType;
    }

    public void setColloumType(ColloumType colloumType) {
        this.colloumType = colloumType;
    }

    public enum Type {
        DESC, ASC
    }

    /**
     * StorageManager has cases only for LAST_MODIFIED and SIZE. NAME and TYPE both fall through to
     * its case-insensitive name ordering.
     */
    public enum ColloumType {
        NAME, LAST_MODIFIED, SIZE, TYPE
    }
}
