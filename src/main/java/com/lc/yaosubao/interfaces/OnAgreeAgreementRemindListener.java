/*
 * One no-argument callback, fired when the user agrees to the agreement prompt.
 */
package com.lc.yaosubao.interfaces;

/**
 * 同意协议
 */
public interface OnAgreeAgreementRemindListener {
    void onAgree();
}
