// Stand-in for the maker's helper library (com.zcx.helper): holder of AsyList, the loads an
// AsyViewDefault runs again on refresh().
package com.zcx.helper.view.asy;

import java.util.ArrayList;

public final class AsyViewLayout {

    private AsyViewLayout() {
    }

    public static class AsyList extends ArrayList<Runnable> {
    }
}
