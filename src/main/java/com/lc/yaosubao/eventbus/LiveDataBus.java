/*
 * Gives screens one shared set of String UnPeekLiveData channels: five list load-more channels and
 * one for check tags. Every caller reaches the same fields through getInstance, so a value set
 * from one screen is seen by observers on another. Each field is created once, together with the
 * instance.
 */
package com.lc.yaosubao.eventbus;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class LiveDataBus {
    private static LiveDataBus instance;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static LiveDataBus getInstance () {
        if (instance == null) {
            instance = new LiveDataBus ();
        }
        return instance;
    }

    public UnPeekLiveData<String> myBrowsingHistoryLoadMore = new UnPeekLiveData<> ();
    public UnPeekLiveData<String> goodsListLoadMore = new UnPeekLiveData<> ();
    public UnPeekLiveData<String> orderListLoadMore = new UnPeekLiveData<> ();

    public UnPeekLiveData<String> homeCategoryDetailGoodsListLoadMore = new UnPeekLiveData<> ();
    public UnPeekLiveData<String> discountGoodsListLoadMore = new UnPeekLiveData<> ();

    public UnPeekLiveData<String> showCheckTags = new UnPeekLiveData<> ();
}
