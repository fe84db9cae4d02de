// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatClientNotExistException: the error a
// WeChat action reports when no WeChat client is installed, which is always the case here.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
    public WechatClientNotExistException() {
        super("微信客户端不可用：此环境没有微信，无法分享或授权");
    }
}
