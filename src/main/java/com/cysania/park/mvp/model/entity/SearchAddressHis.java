/*
 * Plain data holder for one search-history place: a title, administrative area fields, a snippet
 * and a coordinate pair, with a getter and setter for each. The two constructors differ only in
 * whether the id is given.
 */
package com.cysania.park.mvp.model.entity;

/**
 * A place the user picked in the search, kept in the local table SEARCH_ADDRESS_HIS.
 */
public class SearchAddressHis {

    /**
     * Boxed so it can be null for a record that has no id yet; the shorter constructor leaves it
     * null.
     */
    private Long id;
    private String title;
    private String province;
    private String city;
    private String adCode;
    private String adName;
    private String snippet;
    /**
     * Stored as given; neither the constructors nor the setters check the range of either
     * coordinate.
     */
    private double latitude;
    private double longitude;

    /**
     * Builds the record through the shorter constructor and then sets the id.
     */
    public SearchAddressHis(Long id, String title, String province, String city, String adCode,
            String adName, String snippet, double latitude, double longitude) {
        // The delegating call has to be the first statement, so the id can only be assigned after
        // it returns.
        this(title, province, city, adCode, adName, snippet, latitude, longitude);
        this.id = id;
    }

    /**
     * Used for a place with no id yet; id stays null until setId is called.
     */
    public SearchAddressHis(String title, String province, String city, String adCode,
            String adName, String snippet, double latitude, double longitude) {
        this.title = title;
        this.province = province;
        this.city = city;
        this.adCode = adCode;
        this.adName = adName;
        this.snippet = snippet;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
