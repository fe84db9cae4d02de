/*
 * Two-way answer to a permission prompt: onConfirm when the user accepts, onCancel otherwise.
 */
package com.lc.yaosubao.interfaces;

public interface OnPermissionConfirm {
    void onConfirm();

    void onCancel();
}
