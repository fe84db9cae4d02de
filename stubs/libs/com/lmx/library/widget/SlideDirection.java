// Stand-in for ClearScreenLayout (com.lmx.library.widget.SlideDirection): which way a swipe clears.
package com.lmx.library.widget;

public enum SlideDirection {
    LEFT, RIGHT;

    boolean isLeft() {
        return this == LEFT;
    }
}
