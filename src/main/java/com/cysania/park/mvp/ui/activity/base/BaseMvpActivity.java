package com.cysania.park.mvp.ui.activity.base;

/**
 * Common supertype of the presenter-backed activities (BaseActivity, BaseKeepTitleActivity), the
 * type presenters cast their view to when they need the host activity.
 */
public abstract class BaseMvpActivity extends BaseActivity2 {
}
