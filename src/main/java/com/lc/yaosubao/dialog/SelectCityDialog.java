/*
 * A bottom sheet for picking a province, then a city, then a district, from lists fetched with one
 * shared RegionPost. The level field tracks the step. Each row tap stores the name and id for that
 * level, clears the list, and asks for the children of the chosen id by setting parent_id. The
 * response callback then refills the list. A district tap, or confirm once all three ids are set,
 * passes "province city district" and the three ids to the abstract setAddress and then dismisses.
 */
package com.lc.yaosubao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.SelectCityDialogAdapter;
import com.lc.yaosubao.api.RegionPost;
import com.lc.yaosubao.base.BaseBean;
import com.lc.yaosubao.bean.RegionBean;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectCityDialog extends BaseDialog implements View.OnClickListener {
    protected TextView provinceText;
    protected TextView cityText;
    protected TextView areaText;
    protected TextView confirm;
    protected RecyclerView dataList;
    private SelectCityDialogAdapter selectCityDialogAdapter;
    //    1 代表省份  2 代表城市 3 代表区
    private int level = 1;
    private Activity activity;
    /**
     * Names of the chosen regions. They are joined with single spaces for setAddress.
     */
    private String cityStr = "";
    private String provinceStr = "";
    private String areaStr = "";

    /**
     * An empty id means that level has not been chosen yet, and the confirm button checks for
     * that.
     */
    private String province_id = "";
    private String city_id = "";
    private String area_id = "";

    public SelectCityDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_address);
        initView();
        // initView runs first, so the response callback finds the adapter. The first request goes
        // out before any parent_id is set, so it uses whatever RegionPost holds by default.
        regionPost.execute(activity);
    }

    private void initView() {
        provinceText = findViewById(R.id.province_text);

        cityText = findViewById(R.id.city_text);

        areaText = findViewById(R.id.area_text);

        confirm = findViewById(R.id.confirm);
        confirm.setOnClickListener(this);

        dataList = findViewById(R.id.data_list);
        dataList.setLayoutManager(new LinearLayoutManager(activity));
        selectCityDialogAdapter = new SelectCityDialogAdapter(new ArrayList<>());
        // Only taps on a row's text_view reach the listener below.
        selectCityDialogAdapter.addChildClickViewIds(R.id.text_view);
        selectCityDialogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Each row is a BaseBean whose str is the region name and whose type is its id, as
                // built in the regionPost callback.
                BaseBean baseBean = (BaseBean) selectCityDialogAdapter.getItem(i);
                String str = TextUtil.replaceEmpty2(baseBean.str);
                String type = TextUtil.replaceEmpty2(baseBean.type);
                switch (level) {
                    case 1:
                        // At level 1 cityStr also takes the province name. Picking a city at level
                        // 2 overwrites it.
                        cityStr = str;
                        provinceStr = str;
                        provinceText.setText(str);
                        level = 2;
                        province_id = type;
                        // The rows of the level just chosen are cleared, so a tap made before the
                        // next level arrives cannot be taken as a choice of that level.
                        selectCityDialogAdapter.setList(new ArrayList<>());
                        // The same RegionPost instance is reused. Its parent_id is changed to the
                        // chosen id before each new execute, and the result lands in the shared
                        // callback.
                        regionPost.parent_id = type;
                        regionPost.execute(activity);
                        // The label coloured red marks the level being chosen next. Here that is
                        // the city.
                        provinceText.setTextColor(activity.getResources().getColor(R.color.text_333));
                        cityText.setTextColor(activity.getResources().getColor(R.color.color_red));
                        areaText.setTextColor(activity.getResources().getColor(R.color.text_333));
                        break;
                    case 2:
                        cityStr = baseBean.str;
                        cityText.setText(str);
                        level = 3;
                        city_id = type;
                        selectCityDialogAdapter.setList(new ArrayList<>());
                        regionPost.parent_id = type;
                        regionPost.execute(activity);
                        provinceText.setTextColor(activity.getResources().getColor(R.color.text_333));
                        cityText.setTextColor(activity.getResources().getColor(R.color.text_333));
                        areaText.setTextColor(activity.getResources().getColor(R.color.color_red));

                        break;
                    case 3:
                        areaStr = str;
                        areaText.setText(areaStr);
                        area_id = type;
                        // The path is built with spaces. Province "A", city "B" and district "C"
                        // give "A B C".
                        setAddress(provinceStr + " " + cityStr + " " + areaStr, province_id, city_id, area_id);
                        dismiss();

                        break;
                }
            }
        });
        dataList.setAdapter(selectCityDialogAdapter);

    }

    /**
     * Created when the dialog is constructed and reused for every level. A 200 response turns each
     * region's name and id into a BaseBean(str, type) and replaces the list. Any other code leaves
     * the list as it was, which is empty after a row tap.
     */
    RegionPost regionPost = new RegionPost(new AsyCallBack<RegionBean>() {
        @Override
        public void onSuccess(String toast, int type, RegionBean t) throws Exception {
            super.onSuccess(toast, type, t);
            if (t.getCode() == 200) {
                List<BaseBean> baseBeans = new ArrayList<>();
                for (int i = 0; i < t.getData().size(); i++) {
                    baseBeans.add(new BaseBean(t.getData().get(i).getName(), t.getData().get(i).getId()));
                }
                selectCityDialogAdapter.setList(baseBeans);
            }
        }
    });

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm) {
            // The ids are checked in order from province to district. Only the first missing one
            // is reported, and the method returns without calling setAddress.
            if (province_id.equals("")) {
                ToastUtil.INSTANCE.shortShow("请选择省份");
                return;
            }
            if (city_id.equals("")) {
                ToastUtil.INSTANCE.shortShow("请选择城市");
                return;
            }
            if (area_id.equals("")) {
                ToastUtil.INSTANCE.shortShow("请选择区县");
                return;
            }
            setAddress(provinceStr + " " + cityStr + " " + areaStr, province_id, city_id, area_id);
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog and still passes the key on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        // The root is inflated with no parent and sent through the scale helper, so the layout
        // root must be a ViewGroup. This runs before initView looks up the views.
        win.setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) (activity.getLayoutInflater().inflate(layoutResID, null))));
    }

    public abstract void setAddress(String path, String province_id, String city_id, String area_id);
}
