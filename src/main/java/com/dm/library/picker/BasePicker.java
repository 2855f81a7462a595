package com.dm.library.picker;

/**
 * 选择器封装类的公共基类
 */

public abstract class BasePicker {
}
