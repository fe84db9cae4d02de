// Stand-in for the maker's helper library (com.zcx.helper): shows one fragment at a time in a
// container.
package com.zcx.helper.fragment.navigation;

public interface NavigationManager<T> {
    void show(T fragment);
}
