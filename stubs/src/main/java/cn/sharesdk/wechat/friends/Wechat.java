/* Stand-in for ShareSDK's Wechat platform (WeChat chat; no client installed here): its name. */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
