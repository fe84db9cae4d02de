// Stand-in for the maker's helper library (com.zcx.helper): the answer of an AsyPost/AsyGet, called on
// the main thread in the order onStart, onSuccess or onFail, onEnd. `type` is the int given to execute.
package com.zcx.helper.http;

public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /** Gets the Object given to execute; by default hands on to the three-argument form. */
    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
