/*
 * Shows the image of one VIP welfare item and lets the user page through a series of them. The
 * item, its index and the series size travel in the argument bundle. onCreate reads them back,
 * onCreateView binds the views, and onActivityCreated loads the image. Clicks do not change pages
 * here: they post a target index to the shared vipFuliChange value, or -1 to go back. Whatever
 * observes that value does the switching.
 */
package com.lc.yaosubao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lc.yaosubao.R;
import com.lc.yaosubao.base.BaseFragment;
import com.lc.yaosubao.bean.VipWelfareItem;
import com.lc.yaosubao.utils.EventMainModel;
import com.lc.yaosubao.utils.glide.ImgLoader;

public class VipWelfareFragment extends BaseFragment {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    /**
     * vipBean, pos and size are filled only in onCreate, from the arguments bundle.
     */
    private VipWelfareItem vipBean;
    private int pos;
    private int size;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Used when the system re-creates the fragment; the fields then come from the saved arguments.
     */
    public VipWelfareFragment() {
    }

    /**
     * The item, position and size travel as arguments, so a fragment that the system re-creates
     * still has them.
     */
    public VipWelfareFragment(VipWelfareItem vipBean, int pos, int size) {
        Bundle args = new Bundle();
        args.putSerializable("vipBean", vipBean);
        args.putInt("pos", pos);
        args.putInt("size", size);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were ever set, such as when only the no-argument
        // constructor ran.
        vipBean = (VipWelfareItem) requireArguments().getSerializable("vipBean");
        pos = requireArguments().getInt("pos");
        size = requireArguments().getInt("size");
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_vip_welfare;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because vipBean was read in onCreate and ivIcon was bound in onCreateView,
        // both before this call.
        initData();
    }

    private void initData() {
        // The item's welfare field is the image source, and ivIcon is the target.
        ImgLoader.display(getContext(), vipBean.welfare, ivIcon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ivIcon stays null until this bind, and click handling starts only here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ivIcon and detaches the three click listeners; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }

    @OnClick({R.id.retreat, R.id.advance,R.id.back_mine})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.retreat:
                // Asks for the page before this one. The first item posts nothing.
                if (pos > 0) {
                    EventMainModel.getInstance().vipFuliChange.setValue(pos - 1);
                }
                break;

            case R.id.advance:
                // Asks for the page after this one; with size 5 the last index is 4.
                if (pos < size - 1) {
                    EventMainModel.getInstance().vipFuliChange.setValue(pos + 1);
                }
                break;
            case R.id.back_mine:
                // -1 is not a page index; it is the request to leave the pages.
                EventMainModel.getInstance().vipFuliChange.setValue(-1);
                break;

        }
    }
}
