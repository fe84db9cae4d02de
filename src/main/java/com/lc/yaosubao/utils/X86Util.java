package com.lc.yaosubao.utils;

import android.os.Build;

public class X86Util {

    /** True on an x86 device, whose ABI the live SDK does not support. */
    public static boolean isX86() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("x86")) {
                return true;
            }
        }
        return false;
    }
}
