/*
 * Holder for four route-planning flags, all set together by the one constructor and each
 * changeable later through its own setter.
 */
package com.cysania.park.mvp.model.entity;

/**
 * Route planning choices: avoid congestion, avoid tolls, avoid highways, prefer highways.
 */
public class StrategyBean {

    private boolean congestion;
    private boolean cost;
    private boolean avoidhightspeed;
    private boolean hightspeed;

    /**
     * Takes the flags in field order and stores each as given, with no check against the others,
     * so any mix of the four values can be held, including both avoidhightspeed and hightspeed
     * true at once.
     */
    public StrategyBean(boolean congestion, boolean cost, boolean avoidhightspeed, boolean hightspeed) {
        this.congestion = congestion;
        this.cost = cost;
        this.avoidhightspeed = avoidhightspeed;
        this.hightspeed = hightspeed;
    }

    public boolean isCongestion() {
        return congestion;
    }

    public void setCongestion(boolean congestion) {
        this.congestion = congestion;
    }

    public boolean isCost() {
        return cost;
    }

    public void setCost(boolean cost) {
        this.cost = cost;
    }

    public boolean isAvoidhightspeed() {
        return avoidhightspeed;
    }

    public void setAvoidhightspeed(boolean avoidhightspeed) {
        this.avoidhightspeed = avoidhightspeed;
    }

    public boolean isHightspeed() {
        return hightspeed;
    }

    public void setHightspeed(boolean hightspeed) {
        this.hightspeed = hightspeed;
    }
}
