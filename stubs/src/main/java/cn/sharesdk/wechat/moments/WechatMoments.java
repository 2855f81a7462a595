/* Stand-in for ShareSDK's WechatMoments platform (WeChat Moments; no client installed here): its name. */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
