/*
 * Declares an empty class with no fields or methods.
 */
package com.lc.yaosubao.utils;

public class PermissionAffirmTools {
}
