package com.cysania.park.app.service;

import com.igexin.sdk.PushService;

/**
 * 推送服务类
 */

public class ParkPushService extends PushService {
}
