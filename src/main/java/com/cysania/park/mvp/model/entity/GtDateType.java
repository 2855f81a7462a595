package com.cysania.park.mvp.model.entity;

/**
 * Constants keep this order; if ordinal() is ever stored, add new ones at the end.
 */
public enum GtDateType {

       //隐私政策
       POLICYSET,
       //定位城市
       SERVICE_CITY,

       //车牌颜色等字典表
       CAR_LEVEL,

       //系统参数
       SYSTEM_PARAM
}
