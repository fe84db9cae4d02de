/*
 * Shared base for the app's fragments. It sets a dark-font status bar once the activity exists,
 * fills in a common title bar (back arrow, title, right-hand text or image) found by fixed view
 * ids in the fragment's own view, and builds empty-state views. It also opens the online
 * customer-service page: the URL is fetched once through mCustomerPost and cached in
 * service_online_url, so later taps skip the request. The title helpers call getView(), so they
 * work only after the fragment's view has been created.
 */
package com.lc.yaosubao.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.activity.general.NewWebActivity;
import com.lc.yaosubao.api.CustomerPost;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.httpresult.CustomerResult;
import com.lc.yaosubao.utils.ConverUtils;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends AppV4Fragment {
    private AffirmDialog affirmDialog;
    private ImmersionBar mImmersBar;
    /**
     * Empty until the customer-service request succeeds; customerPost() treats any non-empty value
     * as cached and reuses it.
     */
    public String service_online_url = "";

    public CustomerPost mCustomerPost = new CustomerPost(
            new AsyCallBack<CustomerResult>() {
                @Override
                public void onSuccess(String toast, int type, CustomerResult result) throws Exception {
                    // Only a 200 code stores the URL and opens the page. Any other code leaves the
                    // cache empty and shows nothing, so the next customerPost() call sends the
                    // request again.
                    if (result.code == 200) {
                        service_online_url = TextUtil.replaceEmpty2(result.data);
                        toServiceOnLine();
                    }

                }

                @Override
                public void onEnd(String toast, int type) throws Exception {

                }
            });

    @Override
    protected int layoutId() {
        return 0;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersBar = ImmersionBar.with(this);
        mImmersBar.statusBarDarkFont(true).init();
    }

    /**
     * Builds count fresh placeholder BaseBean objects, e.g. count 3 gives a list of three; zero or
     * a negative count gives an empty list.
     */
    public List<BaseBean> getList(int count) {
        List<BaseBean> goodsBeans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            goodsBeans.add(new BaseBean());
        }
        return goodsBeans;
    }

    public String getUID() {
        return MyApplication.basePreferences.getUserID();
    }

    public void setBarHight() {
        // Looks the view up in the host activity rather than in this fragment, and does nothing
        // when the activity layout lacks it.
        if (getActivity().findViewById(R.id.center_edit_tv) != null) {

            ConverUtils.setViewHeight((TextView) getActivity().findViewById(R.id.center_edit_tv), ConverUtils.getNoticeHeight(getActivity()));
        }

    }

    //设置返回按钮
    public void setBack() {
        getView().findViewById(R.id.back_iv).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both checks are needed: with no focused view, or one not attached to a window,
                // there is no token to hide the keyboard from.
                if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    public void setTitleName(String name) {
        getView().findViewById(R.id.title_tv).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(R.id.title_tv)).setText(name);
    }

    public void setTitleRightNameNo(String name) {
        getView().findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(R.id.title_right_tv)).setText(name);
    }

    public void setTitleRightNameGone(boolean isSelect) {
        getView().findViewById(R.id.title_right_tv).setVisibility(isSelect == true ? View.VISIBLE : View.GONE);

    }

    public void setTitleRightName(String name, View.OnClickListener onClickListener) {
        getView().findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
        ((TextView) getView().findViewById(R.id.title_right_tv)).setText(name);
        getView().findViewById(R.id.title_right_tv).setOnClickListener(onClickListener);
    }

    public void setTitleRightImg(int imgId, View.OnClickListener onClickListener) {
        getView().findViewById(R.id.title_right_iv).setVisibility(View.VISIBLE);
        ((ImageView) getView().findViewById(R.id.title_right_iv)).setImageResource(imgId);
        getView().findViewById(R.id.title_right_iv).setOnClickListener(onClickListener);
    }

    public boolean isUnAuthentication() {
        // Returns true only for stored values 0 or 5. When nothing was stored, getStatusTrue()
        // gives -1, so this returns false.
        return MyApplication.basePreferences.getStatusTrue() == 0 || MyApplication.basePreferences.getStatusTrue() == 5;
    }

    @Override
    public void onDestroy() {
        // A failure while dismissing the dialog or in the parent's onDestroy is caught and printed
        // rather than thrown.
        try {
            if (affirmDialog != null && affirmDialog.isShowing()) {
                affirmDialog.dismiss();
            }
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View setEmptyView(int imgRes, String str) {
        // Inflated without a parent, so the caller decides where the view is attached and with
        // which layout params.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_data_layout, null);
        TextView message_tv = view.findViewById(R.id.empty_data_message_tv);
        ImageView message_iv = view.findViewById(R.id.empty_data_message_img);
        // Zero keeps the image set in the layout; likewise, text that TextUtil.isNull rejects
        // keeps the layout's default message.
        if (imgRes != 0) {
            message_iv.setImageResource(imgRes);
        }
        if (!TextUtil.isNull(str)) {
            message_tv.setText(str);
        }
        return view;
    }

    //在线客服请求
    public void customerPost() {
        // A cached URL opens the page directly; otherwise the request runs, and its success
        // callback opens the page.
        if (TextUtil.isNotNull(service_online_url)) {
            toServiceOnLine();
        } else {
            mCustomerPost.execute();
        }

    }

    public void toServiceOnLine() {
        // Reached both from a cached URL and from the request callback. An empty URL, including
        // one stored from the reply's data, shows a toast instead of opening the web page.
        if (TextUtil.isNull(service_online_url)) {//如果为空，提示暂无客服
            ToastUtil.INSTANCE.longShow("暂无客服");
        } else {
            startActivity(new Intent(requireContext(), NewWebActivity.class).putExtra("title", "在线客服").putExtra("url", service_online_url));
        }
    }
}
