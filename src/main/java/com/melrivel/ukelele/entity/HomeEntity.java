/*
 * Wraps any model object with a view-type code and a span size so that one list can mix header
 * rows and cell rows. getItemType fulfils the MultiItemEntity interface, and the three constants
 * are the codes this class defines for it.
 */
package com.melrivel.ukelele.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeEntity implements MultiItemEntity {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CELL1 = 1;
    public static final int TYPE_CELL2 = 2;


    private int itemType;

    /**
     * Only stored and exposed; nothing here checks it against a grid's column count.
     */
    private int spanSize;

    /**
     * Typed as Object, so a reader must cast it to whatever the item type implies.
     */
    private Object model;


    public HomeEntity(int itemType, int spanSize, Object model) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.model = model;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getModel() {
        return model;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
