/*
 * Typed getters and setters over a named AppPreferences store. It holds the signed-in user's
 * profile, registration progress, consent and permission-refusal flags, cached JSON strings and
 * picture values. Each value lives under a fixed key, with a default returned when nothing was
 * stored. It also keeps a comma-joined search history list, capped in size, with the most recent
 * entry first.
 */
package com.lc.yaosubao.base;

import android.text.TextUtils;

import com.zcx.helper.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePreferences extends AppPreferences {
    /**
     * Stored as an int that reads back as -1 when absent; BaseFragment.isUnAuthentication treats 0
     * and 5 as unauthenticated.
     */
    private static final String STATUS_TRUE = "status_true";
    private static final String PROMPT_LANGUAGE = "prompt_language1";
    private static final String TOKEN = "token";
    private static final String USER_ID = "user_id";
    private static final String PHONE_NUM = "phone_num";
    private static final String STATUS = "status";
    private static final String ACCOUYNT = "account";

    private static final String REGIST_STEP = "regist_step";
    private static final String REGIST_IDENTITY = "regist_identity";
    private static final String SHOP_NAME = "shop_name";
    private static final String IDENTITY = "identity";

    private static final String EMAIL = "email";
    private static final String VIP_ICON = "vip_icon";
    private static final String INTEGRAL = "integral";//积分

    public BasePreferences(String name) {
        super(name);
    }


    public void savePDFPage(int page) {
        putInt("pdf_page", page);
    }

    public int readPDFPage() {
        return getInt("pdf_page", 0);
    }

    /**
     * Points are kept as a long and read back as 0 when none were stored.
     */
    public void setIntegral(long integral) {
        putLong(INTEGRAL, integral);
    }

    public long getIntegral() {
        return getLong(INTEGRAL, 0);
    }

    public void setRegistStep(int step) {
        putInt(REGIST_STEP, step);
    }

    public int getRegistStep() {
        return getInt(REGIST_STEP, 0);
    }

    public void setShopName(String shopName) {
        putString(SHOP_NAME, shopName);
    }

    public String getShopName() {
        return getString(SHOP_NAME, "");
    }

    public void setRegistIdentity(int identity) {
        putInt(REGIST_IDENTITY, identity);
    }

    public int getRegistIdentity() {
        return getInt(REGIST_IDENTITY, 0);
    }

    public void setIdentity(String identity) {
        putString(IDENTITY, identity);
    }

    /**
     * Unlike the other string getters here, which default to an empty string, this one defaults to
     * "0".
     */
    public String getIdentity() {
        return getString(IDENTITY, "0");
    }

    public void setEmai(String email) {
        putString(EMAIL, email);
    }

    public String getEmail() {
        return getString(EMAIL, "");
    }

    public void setUserName(String name) {
        putString("userName", name);
    }

    public String getUserName() {
        return getString("userName", "");
    }

    public void setFaName(String name) {
        putString("faName", name);
    }

    public String getFaName() {
        return getString("faName", "");
    }

    public void setMyAddress(String address) {
        putString("address", address);
    }

    public String getMyAddress() {
        return getString("address", "");
    }

    public void setIsAgree(boolean isAgree) {
        putBoolean("agreen_", isAgree);
    }

    /**
     * Stored under "agreen_" and false until setIsAgree(true) is called, so a fresh install counts
     * as not agreed.
     */
    public boolean isAgree() {
        return getBoolean("agreen_", false);
    }

    public boolean isNotAgree() {
        return !isAgree();
    }


    public void setPhoneNum(String phone) {
        putString(PHONE_NUM, phone);
    }

    public String getPhoneNum() {
        return getString(PHONE_NUM, "");
    }

    public void setUserID(String uid) {
        putString(USER_ID, uid);
    }

    public String getUserID() {
        String userId = getString(USER_ID, "");
        return userId;
    }

    public void setToken(String token) {
        putString(TOKEN, token);
    }

    public String getToken() {
        return getString(TOKEN, "");
    }

    public int getStatusTrue() {
        return getInt(STATUS_TRUE, -1);
    }

    public void setStatusTrue(int statusTrue) {
        putInt(STATUS_TRUE, statusTrue);
    }

    public String getPromptLanguage1() {
        return getString(PROMPT_LANGUAGE, "");
    }


    public void setPromptLanguage1(String promptLanguage) {
        putString(PROMPT_LANGUAGE, promptLanguage);
    }

    public void setStatus(String status) {
        putString(STATUS, status);
    }

    public String getStatus() {
        return getString(STATUS, "");
    }

    public void saveIsOnLine(boolean is) {
        putBoolean("isOnline", is);
    }

    public boolean readIsOnLine() {
        return getBoolean("isOnline", false);
    }

    public void saveIsGuide(boolean is) {
        putBoolean("isGuide", is);
    }

    public boolean readIsGuide() {
        return getBoolean("isGuide", false);
    }

    public void saveWelcomePic(String pic) {
        putString("welcome_pic", pic);
    }

    public String readWelcomePic() {
        return getString("welcome_pic", "");
    }

    public void saveCoverPic(String pic) {
        putString("cover_pic", pic);
    }

    public String readCoverPic() {
        return getString("cover_pic", "");
    }

    public void saveIsRefuseDownLoadApk(boolean is) {
        putBoolean("isRefuseDownLoadApk", is);
    }

    public boolean readIsRefuseDownLoadApk() {
        return getBoolean("isRefuseDownLoadApk", false);
    }

    //存储是否拒绝扫码
    public void saveIsRefuseScan(boolean is) {
            putBoolean("isRefuseScan", is);
    }

    public boolean readIsRefuseScan() {
        return getBoolean("isRefuseScan", false);
    }

    //存储是否拒绝跳转直播间
    public void saveIsRefuseLiveRoom(boolean is) {
        putBoolean("isRefuseLiveRoom", is);
    }

    //跳转直播间
    public boolean readIsRefuseLiveRoom() {
        return getBoolean("isRefuseLiveRoom", false);
    }

    public void saveHistoryList(String json) {
        putString("history_json", json);
    }

    public String readHistoryList() {
        return getString("history_json", "");
    }

    public void saveUndertakingHistoryList(String json) {
        putString("undertaking_history_json", json);
    }

    public String readUndertakingHistoryList() {
        return getString("undertaking_history_json", "");
    }


    public void saveHomeJson(String json) {
        putString("home_top_json_n", json);
    }

    public String readHomeJson() {
        return getString("home_top_json_n", "");
    }

    public void saveHomeLikeGoodsJson(String json) {
        putString("home_like_json", json);
    }

    public String readHomeLikeGoodsJson() {
        return getString("home_like_json", "");
    }

    //看直播推荐相关商品
    public void setIsRecommend(boolean is) {
        putBoolean("is_recommend", is);
    }

    public boolean getIsRecommend() {
        // When the flag was never set, the default is the online flag inverted: with isOnline true
        // it returns false, and with isOnline false or unset it returns true. Once setIsRecommend
        // is called, the stored value wins.
        return getBoolean("is_recommend", !readIsOnLine());
    }

    //是否不再提示获取相册权限
    public boolean isRefuseSelectPhoto() {
        return getBoolean("is_refuse_select_photo", false);
    }

    public void saveIsRefuseSelectPhoto(boolean is) {
        putBoolean("is_refuse_select_photo", is);
    }

    /**
     * 存入历史搜索
     *
     * @param key
     * @param maxSize
     */
    public void putUndertakingHistory(String key, int maxSize) {
        // A null key, or one that is blank after trimming, is ignored, so surrounding spaces never
        // create a separate entry.
        if (key == null) return;

        key = key.trim();
        if (key.equals("")) return;

        // Works on a fresh mutable copy, so the stored string is replaced only by the final
        // putString.
        List<String> history = getUndertakingHistory();

        //去重
        if (history.contains(key)) {
            // Removing an existing copy first moves a repeated search to the front instead of
            // duplicating it; e.g. history "a,b,c" plus " b " with maxSize 3 becomes "b,a,c".
            history.remove(key);
        }

        //添加
        history.add(0, key);

        //超出数量移除最后
        if (history.size() > maxSize) {
            // Drops only the single oldest entry: "b,a,c" plus "d" with maxSize 3 gives "d,b,a,c",
            // which becomes "d,b,a".
            history.remove(history.size() - 1);
        }

        //存储
        putString("undertaking_history", TextUtils.join(",", history));

    }

    public List<String> getUndertakingHistory() {
        // Entries are split on commas into a new ArrayList, because the fixed-size list from
        // Arrays.asList would reject the remove and add calls in putUndertakingHistory. An empty
        // stored string yields an empty list, and a key that itself contains a comma comes back as
        // separate entries.
        List<String> list = new ArrayList<>();
        // Any exception is swallowed, and the list as built so far is returned, which is empty if
        // the read or split failed.
        try {
            String str = getString("undertaking_history", "");
            if (!str.equals("")) {
                list.addAll(Arrays.asList(str.split(",")));
            }

        } catch (Exception e) {

        }
        return list;
    }

    // 清除历史搜索
    public void clearUndertakingHistory() {
        putStringSet("undertaking_history", null);
    }
}
