// Stand-in for the BaijiaYun live SDK's com.baijiayun.livebase.context.LPConstants (enums the app uses).
package com.baijiayun.livebase.context;

public class LPConstants {
    public enum LPUserType {
        Student(0), Teacher(1), Assistant(2), Visitor(3);

        private final int type;

        LPUserType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** Client a user is signed in from (login conflicts name it). */
    public enum LPEndType {
        PC_H5(0), PC_Client(1), PC_HTML(2), iOS(3), Android(4), PC_MAC_Client(5);

        private final int type;

        LPEndType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum LPAspectRatio {
        Fit, Fill
    }

    public enum LPVideoViewType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    public enum LPResolutionType {
        LOW, HIGH, _720, _1080
    }

    public enum MessageType {
        Text, Emoji, EmojiWithName, Image, Reward
    }

    public enum LPDeployType {
        Test, Beta, Product
    }
}
