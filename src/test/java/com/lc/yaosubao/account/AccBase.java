package com.lc.yaosubao.account;

import com.lc.appbase.utils.DialogLoadingUtils;
import com.lc.yaosubao.module_home.utils.MineUtil;
import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;

import org.junit.Before;

/**
 * This area's test classes: the app keeps some dialogs in static fields (the loading box, My's
 * certification reminder, the picture selector's last open); what an earlier test left is
 * forgotten first.
 */
public abstract class AccBase {

    @Before
    public void forgetStaticDialogs() throws Exception {
        forget(DialogLoadingUtils.class, DialogLoadingUtils.INSTANCE, "dialog");
        forget(MineUtil.class, MineUtil.INSTANCE, "affirmDialog");
        pickerReady();
    }

    /** The picture selector ignores an open within 800 ms of the last: a test opens it faster. */
    static void pickerReady() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static void forget(Class<?> c, Object owner, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : owner, null);
    }
}
