// Stand-in for the BaijiaYun player SDK's entry point com.baijiayun.BJYPlayerSDK: keeps its settings and makes playback rooms.
package com.baijiayun;

import android.app.Application;
import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.playback.PBRoom;

public class BJYPlayerSDK {
    public static LPConstants.LPDeployType DEPLOY_TYPE = LPConstants.LPDeployType.Product;
    public static String CUSTOM_DOMAIN;
    public static boolean ENCRYPT;
    public static boolean DEVELOP_MODE;

    public static PBRoom newPlaybackRoom(Context context, long roomId, long sessionId, String token) {
        return new PBRoom(roomId, sessionId, token);
    }

    public static class Builder {
        private final Application application;
        private boolean developMode;
        private String customDomain;
        private boolean encrypt;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder setDevelopMode(boolean developMode) {
            this.developMode = developMode;
            return this;
        }

        public Builder setCustomDomain(String customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        /**
         * Only copies the settings into the static fields; the Application is kept but nothing is
         * initialised.
         */
        public void build() {
            DEVELOP_MODE = developMode;
            CUSTOM_DOMAIN = customDomain;
            ENCRYPT = encrypt;
        }
    }
}
