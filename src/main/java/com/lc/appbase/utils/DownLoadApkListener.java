/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.lc.appbase.utils;

public interface DownLoadApkListener {
}
