// Stand-in for the maker's helper library (com.zcx.helper): an AsyPost always sent as
// multipart/form-data (File fields become file parts).
package com.zcx.helper.http;

public class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    boolean multipart() {
        return true;
    }
}
