// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the authorisation a platform holds.
// Nothing can authorise here, so it stays empty unless something puts values in.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getToken() {
        return values.get("token");
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public boolean isValid() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public void removeAccount() {
        values.clear();
    }
}
