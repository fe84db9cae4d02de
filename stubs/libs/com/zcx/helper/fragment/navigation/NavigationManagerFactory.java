// Stand-in for the maker's helper library (com.zcx.helper): makes NavigationManagers.
package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zcx.helper.activity.AppActivity;

public class NavigationManagerFactory {

    /** show(f) adds f to the container (or shows it again) and hides the container's other fragments. */
    public static NavigationManager<Fragment> createV4(AppActivity activity, int containerId) {
        return fragment -> {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                if (f != fragment && f.getId() == containerId && !f.isHidden()) ft.hide(f);
            }
            if (fragment.isAdded()) ft.show(fragment);
            else ft.add(containerId, fragment);
            ft.commitAllowingStateLoss();
        };
    }
}
