// Stand-in for the BaijiaYun live SDK's com.baijiayun.livebase.context.LPError (code and message).
package com.baijiayun.livebase.context;

public class LPError {
    /** Room connection dropped (the app re-enters). */
    public static final int CODE_ERROR_NETWORK_DISCONNECT = -1011;
    /** Enter parameters refused (no sign, bad room id, SDK not initialised). */
    public static final int CODE_ERROR_ENTER_PARAMS = -1016;
    /** Playback has no video for the room/session. */
    public static final int CODE_ERROR_PLAYBACK_NOT_FOUND = 80001;

    private final int code;
    private final String message;

    public LPError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LPError{" + code + ", " + message + "}";
    }
}
