/*
 * Holds two lists of image strings with getters and setters. The lists are stored and returned as
 * given, so either one is null if never set.
 */
package com.cysania.park.mvp.model.entity;

import java.util.List;

/**
 * Description : 车辆图片
 */

public class CarImagesBean {
    private List<String> shiliPic;
    private List<String> shiruPic;

    public List<String> getShiliPic() {
        return shiliPic;
    }

    public List<String> getShiruPic() {
        return shiruPic;
    }

    public void setShiliPic(List<String> shiliPic) {
        this.shiliPic = shiliPic;
    }

    public void setShiruPic(List<String> shiruPic) {
        this.shiruPic = shiruPic;
    }
}
