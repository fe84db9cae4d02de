/*
 * Asks for a main-screen tab switch, naming the tab with one of the TAB constants in str. The
 * four-argument form also carries again-purchase ids, a shop id and the isAgain flag. The
 * one-argument form sets both strings to empty and leaves isAgain false.
 */
package com.lc.yaosubao.eventbus;

public class MainTabChangeEvent {
    public String str;
    public String again_ids;
    public String shop_id;
    public boolean isAgain;

    public static final String TAB01 = "1";
    public static final String TAB02 = "2";
    public static final String TAB03 = "3";
    public static final String TAB04 = "4";
    public static final String TAB05 = "5";

    public MainTabChangeEvent(String str, String again_ids, String shop_id, boolean isAgain) {
        this.str = str;
        this.again_ids = again_ids;
        this.shop_id = shop_id;
        this.isAgain = isAgain;
    }

    public MainTabChangeEvent(String str) {
        this.str = str;
        this.again_ids = "";
        this.shop_id = "";
    }
}
