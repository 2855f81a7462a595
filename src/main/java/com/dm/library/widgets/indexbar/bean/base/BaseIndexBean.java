package com.dm.library.widgets.indexbar.bean.base;

/**
 * Item of an indexed list. IndexBar sets the tag, the first letter of the target's pinyin.
 */
public abstract class BaseIndexBean {

    private String indexTag;

    /**
     * The text the item is indexed by.
     */
    public abstract String getTarget();

    public String getIndexTag() {
        return indexTag;
    }

    public void setIndexTag(String indexTag) {
        this.indexTag = indexTag;
    }
}
