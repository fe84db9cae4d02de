// Stand-in for ShareSDK's cn.sharesdk.framework.Platform. No share/sign-in client (WeChat) exists
// here: isClientValid() is false, and share/showUser report onError on the main thread with the
// reason, as the SDK does when the client is missing.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();
    private boolean sso = true;
    private ShareParams lastShareParams;

    public abstract String getName();

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * The flag is stored but nothing in this stub reads it, whereas in ShareSDK it switches
     * authorisation away from the client app.
     */
    public void SSOSetting(boolean disable) {
        this.sso = !disable;
    }

    /**
     * Fixed to false in this stub; ShareSDK reports here whether the platform's client app is
     * installed.
     */
    public boolean isClientValid() {
        return false;
    }

    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        fail(ACTION_SHARE);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    private void fail(final int action) {
        final Throwable reason = !com.mob.MobSDK.isReady()
                ? new IllegalStateException("MobSDK 未初始化或隐私协议未同意")
                : new WechatClientNotExistException();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l != null) l.onError(Platform.this, action, reason);
            }
        });
    }

    /** What the app hands to share(). */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private String imagePath;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
