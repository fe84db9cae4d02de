// Stand-in for the maker's helper library (com.zcx.helper): an androidx Fragment whose view is the
// layout layoutId() names (0: no view).
package com.zcx.helper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int id = layoutId();
        return id == 0 ? super.onCreateView(inflater, container, savedInstanceState) : inflater.inflate(id, container, false);
    }
}
