/*
 * Single-method callback that hands the implementer one String message.
 */
package com.lc.yaosubao.module_home.interfaces;

public interface CallBack {
     void message(String message);
}
