/*
 * Turns off a RecyclerView's change animation, so an updated item redraws in place instead of
 * cross-fading; a null view or animator is ignored.
 */
package com.lc.yaosubao.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ObjectUtils;

public class RecyclerViewUtil {

    public static void noAnimator(RecyclerView recyclerView){
        if (ObjectUtils.isEmpty(recyclerView)){
            return;
        }
        // The cast assumes that any animator present extends SimpleItemAnimator, as the default
        // one does.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (ObjectUtils.isEmpty(animator)){
            return;
        }
        animator.setSupportsChangeAnimations(false);
    }

}
