/*
 * Holds an OCR access token string, exposed only through a getter.
 */
package com.cysania.park.mvp.model.entity;

public class BaiduOcrTokenBean {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
