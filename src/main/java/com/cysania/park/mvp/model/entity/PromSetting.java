package com.cysania.park.mvp.model.entity;

import java.io.Serializable;

/**
 * Share settings: the title, text and picture of a share and the page it links to.
 */
public class PromSetting implements Serializable {

    private String title;
    private String content;
    private String picUrl;
    private String url;

    public PromSetting(String title, String content, String picUrl, String url) {
        this.title = title;
        this.content = content;
        this.picUrl = picUrl;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }
}
