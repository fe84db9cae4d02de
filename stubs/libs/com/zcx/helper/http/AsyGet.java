// Stand-in for the maker's helper library (com.zcx.helper): an AsyPost sent as GET, its parameters in
// the query string.
package com.zcx.helper.http;

public class AsyGet<T> extends AsyPost<T> {

    public AsyGet(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    String method() {
        return "GET";
    }
}
