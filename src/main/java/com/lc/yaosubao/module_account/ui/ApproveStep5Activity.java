/*
 * Loads the list of fields to fill in for the stored registration identity and step, shows them in
 * a list, and either submits them for review or saves them as a draft. onCreate reads the step,
 * the identity and the user id before initView requests the list through infoListPost, whose
 * result fills listAdapter. The next button and the save dialog both post uid, step and every
 * item's field and value to the same endpoint. Only the submit adds submit=1 and checks required
 * fields. While the stored status is "0", leaving goes through the save dialog.
 */
package com.lc.yaosubao.module_account.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.appbase.utils.ToastUtil;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.lc.yaosubao.adapter.basequick.StoreUploadInfoListAdapter;
import com.lc.yaosubao.api.Step2InfoListPost;
import com.lc.yaosubao.api.StepOtherApplayPost;
import com.lc.yaosubao.base.BaseActivity;
import com.lc.yaosubao.base.BaseDataResult;
import com.lc.yaosubao.bean.RegistUploadInfoItem;
import com.lc.yaosubao.dialog.AffirmDialog;
import com.lc.yaosubao.dialog.SubmitSuccessDialog;
import com.lc.yaosubao.eventbus.OrderDataEvent;
import com.lc.yaosubao.eventbus.SelectStoreEvent;
import com.lc.yaosubao.httpresult.RegistInfoListResult;
import com.lc.yaosubao.httpresult.RegistStep1Result;
import com.lc.yaosubao.utils.JsonUtil;
import com.lc.yaosubao.utils.OkHttp3Util;
import com.lc.yaosubao.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**=========审核第五步=========*/
public class ApproveStep5Activity extends BaseActivity {
    @BindView(R.id.step5_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.step_img)
    ImageView stepImg;//步骤图
    @BindView(R.id.step5_title_tv)
    TextView titleTv;
    private StoreUploadInfoListAdapter listAdapter;

    private AffirmDialog affirmDialog;
    /**
     * An empty value means the logged-in user, so every uid sent to the server falls back to
     * getUID() in that case.
     */
    private String user_id="";//用户id
    /**
     * Registration step read from preferences in onCreate; it is sent with every request this
     * screen makes.
     */
    private int step;//第几步
    /**
     * Registration identity; values 1 to 4 choose the title and the step image in initView.
     */
    private int regist_identity=1;

    /**
     * Its result handler moves the stored registration step one forward, for example from 5 to 6,
     * when the server answers code 200.
     */
    private StepOtherApplayPost otherApplayPost=new StepOtherApplayPost(new AsyCallBack<RegistStep1Result>() {
        @Override
        public void onSuccess(String toast, int type, RegistStep1Result result) throws Exception {
            if(result.code==200){
                MyApplication.basePreferences.setRegistStep(step+1);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve_step5_layout);
        ButterKnife.bind(this);
        setBarHightNone();

        // These preference reads must come before initView, since getListInfo sends step.
        step=MyApplication.basePreferences.getRegistStep();
        regist_identity=MyApplication.basePreferences.getRegistIdentity();
        // Requires a user_id extra; an empty string makes the list request use the stored user id
        // instead.
        String u_id=getIntent().getStringExtra("user_id");
        user_id=u_id;
        infoListPost.uid=u_id.equals("")?MyApplication.basePreferences.getUserID():user_id;
        setBack();
        initView();
    }

    private void initView(){
        // The title comes from store_type at index identity minus one, e.g. identity 3 uses
        // store_type[2]; identities 1 and 2 share one step image and 3 and 4 another, while any
        // other value leaves both unchanged.
        String[] store_type=context.getResources().getStringArray(R.array.store_type);
        switch (regist_identity){
            case 1:
                setTitleName(store_type[0]);
                stepImg.setImageResource(R.mipmap.regist_step5);
                break;
            case 2:
                stepImg.setImageResource(R.mipmap.regist_step5);
                setTitleName(store_type[1]);
                break;
            case 3:
                stepImg.setImageResource(R.mipmap.regist_four_step4);
                setTitleName(store_type[2]);
                break;
            case 4:
                stepImg.setImageResource(R.mipmap.regist_four_step4);
                setTitleName(store_type[3]);
                break;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty until the list request fills it; taps on the upload area and on the preview
        // image are registered as child clicks.
        listAdapter=new StoreUploadInfoListAdapter(new ArrayList<>());
        listAdapter.addChildClickViewIds(R.id.item_upload_layout,R.id.item_show_img);
        recyclerView.setAdapter(listAdapter);
        getListInfo(true,0);
    }

    /**
     * Field initializers run before onCreate, so onCreate can already set this post's uid before
     * the request is executed.
     */
    private Step2InfoListPost infoListPost=new Step2InfoListPost(new AsyCallBack<RegistInfoListResult>() {

        @Override
        public void onSuccess(String toast, int type, RegistInfoListResult result) throws Exception {
            if(result.code==200){
                // Replaces the list with the server's fields; on any other code the list stays as
                // it was.
                listAdapter.setList(result.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    private void getListInfo(boolean isLoading,int type){
        // Identity is re-read from preferences on every call rather than taken from
        // regist_identity.
        infoListPost.identity=MyApplication.basePreferences.getRegistIdentity();
        infoListPost.step=step;
        infoListPost.execute(isLoading,type);
    }

    @Override
    public void onBackPressed() {
        // While status is "0", leaving goes through the save dialog; any other status closes the
        // screen directly.
        if(MyApplication.basePreferences.getStatus().equals("0")){
            showSaveDialog();
        }else {
            finish();
        }
    }

    @Override
    public void onBack(View v) {
        if(MyApplication.basePreferences.getStatus().equals("0")) {
            //提示保存信息
            showSaveDialog();
        }else {
            finish();
        }
    }

    /**保存信息提示dialog*/
    private void showSaveDialog(){
        // Save posts the current values as a draft; exit leaves without sending anything.
        affirmDialog=new AffirmDialog(context,"您还没有完成认证\n是否保存填写的信息？"){
            @Override
            public void onAffirm() {
                affirmDialog.dismiss();
                // Items sharing a field name overwrite each other in the map, and no
                // required-field checks run, so empty values are saved as they are.
                Map<String, String> map = new HashMap<>();
                map.put("uid",user_id.equals("")?getUID():user_id);
                map.put("step",String.valueOf(step));
                for(int i=0;i<listAdapter.getItemCount();i++){
                    map.put(listAdapter.getItem(i).field,listAdapter.getItem(i).value);
                }
                for(Map.Entry<String,String> entry:map.entrySet()){
                    Log.e("post->",entry.getKey()+":"+entry.getValue());
                }
                // Shared loading indicator; both callbacks dismiss it.
                Http.getInstance().show();
                OkHttp3Util.doPost("https://app-server.example/interfaces/register_settings/set2_s",map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("失败","请求失败");
                        Http.getInstance().dismiss();
                        // The toast is posted with runOnUiThread so that it runs on the main
                        // thread.
                        ApproveStep5Activity.this.runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        Http.getInstance().dismiss();
                        // The body is read in full and decoded as UTF-8 before being parsed as
                        // JSON.
                        String json = new String(response.body().bytes(),"UTF-8");
                        Log.e("json=",json);
                        BaseDataResult result= JsonUtil.parseJsonToBean(json, BaseDataResult.class);
                        if(result.code==200){
                            // On success, subscribers are notified with SelectStoreEvent and the
                            // screen closes.
                            EventBus.getDefault().post(new SelectStoreEvent());
                            finish();

                        }else{
                            ToastUtil.INSTANCE.shortShow(result.message);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                // Exit asks the application to retain MainActivity and then finishes, without
                // posting the entered values.
                MyApplication.INSTANCE.retainActivity(MainActivity.class);
                finish();
            }
        };
        affirmDialog.setAffirmName("保存");
        affirmDialog.setCancelName("退出");
        affirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Closes the shared loading indicator in case a request is still pending when the screen
        // goes away.
        Http.getInstance().dismiss();
        super.onDestroy();
    }

    @OnClick(R.id.step5_next_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step5_next_tv:
                Map<String, String> map = new HashMap<>();
                map.put("uid",user_id.equals("")?getUID():user_id);
                map.put("step",String.valueOf(step));
                // submit=1 separates a final submission from the draft save, which omits this key.
                map.put("submit","1");
                boolean isSubmit=true;
                for(int i=0;i<listAdapter.getItemCount();i++){
                    // Only items with verification 2 are checked. An empty required text item
                    // stops the loop: its name is shown in the prompt and nothing is sent. A
                    // required item whose name contains 邮箱 must pass TextUtil.isEmail. Required
                    // items of other types, such as uploads, pass even when empty.
                    if(listAdapter.getItem(i).verification==2){//必填项
                        if(TextUtil.isNull(listAdapter.getItem(i).value)&&listAdapter.getItem(i).type.equals("text")){
                            ToastUtil.INSTANCE.shortShow("请输入"+listAdapter.getItem(i).name);
                            isSubmit=false;
                            break;
                        }else{
                            if(listAdapter.getItem(i).name.contains("邮箱")){
                                if(!TextUtil.isEmail(listAdapter.getItem(i).value)){
                                    ToastUtil.INSTANCE.shortShow("请输入正确的邮箱地址");
                                    isSubmit=false;
                                    break;
                                }
                            }
                        }
                    }
                    // Reached only by items that passed their checks, so a failing item is never
                    // added.
                    map.put(listAdapter.getItem(i).field,listAdapter.getItem(i).value);
                }
                for(Map.Entry<String,String> entry:map.entrySet()){
                    Log.e("post->",entry.getKey()+":"+entry.getValue());
                }
                // Any failed check leaves isSubmit false and skips the request entirely.
                if(isSubmit){
                    Http.getInstance().show();
                    OkHttp3Util.doPost("https://app-server.example/interfaces/register_settings/set2_s",map, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("失败","请求失败");
                            Http.getInstance().dismiss();
                            ApproveStep5Activity.this.runOnUiThread(() -> ToastUtil.INSTANCE.shortShow("请求失败，请检查网络"));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            Http.getInstance().dismiss();
                            String json = new String(response.body().bytes(),"UTF-8");
                            Log.e("json=",json);
                            BaseDataResult result= JsonUtil.parseJsonToBean(json, BaseDataResult.class);
                            // Codes 200 and 422 both lead to the waiting-for-review dialog; 422
                            // shows the server message first.
                            if(result.code==200){
                                // The dialog work is posted to the main thread, and the server's
                                // result.step is stored as the registration step before the dialog
                                // appears.
                                ApproveStep5Activity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        /**显示等待审核提示*/
                                        MyApplication.basePreferences.setRegistStep(result.step);
                                        SubmitSuccessDialog successDialog=new SubmitSuccessDialog(ApproveStep5Activity.this,"等待平台审核");
                                        // Closing the dialog in any way marks status "1", so back
                                        // no longer offers saving; it then posts OrderDataEvent,
                                        // asks to retain MainActivity and finishes.
                                        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                MyApplication.basePreferences.setStatus("1");
                                                EventBus.getDefault().post(new OrderDataEvent());
                                                MyApplication.INSTANCE.retainActivity(MainActivity.class);
                                                finish();
                                            }
                                        });
                                        successDialog.show();

                                    }
                                });

                            }else if(result.code==422){
                                // After the server message, the same step update and waiting
                                // dialog follow as for code 200.
                                ToastUtil.INSTANCE.shortShow(result.message);
                                ApproveStep5Activity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        /**显示等待审核提示*/
                                        MyApplication.basePreferences.setRegistStep(result.step);
                                        SubmitSuccessDialog successDialog=new SubmitSuccessDialog(ApproveStep5Activity.this,"等待平台审核");
                                        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                MyApplication.basePreferences.setStatus("1");
                                                EventBus.getDefault().post(new OrderDataEvent());
                                                MyApplication.INSTANCE.retainActivity(MainActivity.class);
                                                finish();
                                            }
                                        });
                                        successDialog.show();

                                    }
                                });
                            }else{
                                // Any other code only shows the message, and the screen stays open
                                // for corrections.
                                ToastUtil.INSTANCE.shortShow(result.message);
                            }
                        }
                    });
                }
                break;
        }
    }
}
