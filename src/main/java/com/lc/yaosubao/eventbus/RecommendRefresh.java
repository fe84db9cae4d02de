/*
 * Carries one boolean, isRecommend, set by its constructor.
 */
package com.lc.yaosubao.eventbus;

public class RecommendRefresh {
    public RecommendRefresh(boolean flag) {
        this.isRecommend = flag;
    }

    public boolean isRecommend;
}
