/*
 * Receives push broadcasts and first parses any extra JSON payload into the jpushData field. When
 * that payload's type equals PROXY_PAY (8), it posts a PayResultEvent with 0. It then branches on
 * the intent action: most branches only log bundle values. The notification-opened branch starts
 * MainActivity and posts the stored payload on the EventBus, so it acts only when parsing produced
 * a payload.
 */
package com.lc.yaosubao.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.lc.yaosubao.MainActivity;
import com.lc.yaosubao.eventbus.PayResultEvent;
import com.lc.yaosubao.utils.JsonUtil;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  极光推送的广播接收者
 */

public class MyJPushReceiver extends BroadcastReceiver {
    private static String TAG = "MyJPushReceiver";
    /**
     * Set from the extra JSON in onReceive; the notification-opened branch reads it to decide
     * whether to open MainActivity and what to post.
     */
    private JPushData jpushData;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception ends the call silently, which skips all action handling below.
        try {
            Log.e("MyJPushReceiver", "onReceive: ");
            Bundle bundle = intent.getExtras();
            // A broadcast without extras gets an empty bundle, so later getString and getInt calls
            // return null or 0 instead of failing on a null bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            // Only a non-empty extra string is parsed; a missing or empty one goes straight to the
            // action checks.
            if (!TextUtils.isEmpty(extra)) {
                try {
                    JSONObject extras = new JSONObject(extra);
                    Log.e("jpush-json=", extras.toString());
                    // An unparseable string throws JSONException at the constructor above, so this
                    // assignment is skipped and jpushData keeps its earlier value.
                    jpushData = JsonUtil.parseJsonToBean(extras.toString(), JPushData.class);
                    Log.e(TAG, "onReceive: json" + jpushData.toString());
                    if (ObjectUtils.isNotEmpty(jpushData)) {
                        // Other types post nothing here; their parsed data is only kept for the
                        // opened branch.
                        if (jpushData.type == JPushData.PROXY_PAY) {//代付款
                            EventBus.getDefault().post(new PayResultEvent(0));
                        }


                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            }
            // Actions are compared constant-first, so a null action falls through to the unhandled
            // branch and logs "null" instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                //一串极光id
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

                Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知");
                //通知id
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                //通知的内容
                String content = bundle.getString("cn.jpush.android.ALERT");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的内容: " + content);
                String action_type = bundle.getString("cn.jpush.android.ALERT_TYPE");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的alert_type: " + action_type);
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的标题: " + title);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户点击打开了通知");
                // Without a parsed payload, opening a notification does nothing beyond logging.
                if (jpushData != null) {
                    Intent intent_mainactivity = new Intent(context, MainActivity.class);
                    // NEW_TASK is needed because a receiver's context is not an activity;
                    // CLEAR_TOP brings an existing MainActivity forward by removing activities
                    // above it.
                    intent_mainactivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent_mainactivity);
                    // The payload object itself is posted, so subscribers receive its type, id,
                    // pin_id and message_id.
                    EventBus.getDefault().post(jpushData);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.e(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing extra defaults to false, so it is logged as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.i(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.i(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }


    //获取消息中的订单id
    private static String getOrderId(String extra) {

        try {
            // Returns the first key's value that the iterator yields, read through optString, so
            // {"order":"42"} gives "42"; an empty object or invalid JSON gives an empty string.
            JSONObject extraJson = new JSONObject(extra);
            Iterator<String> iterator = extraJson.keys();
            if (iterator.hasNext()) {
                String key = iterator.next();
                String value = extraJson.optString(key);
                return value;
            }
        } catch (JSONException e) {
            Log.i(TAG, "Get message extra JSON error!");
        }
        return "";
    }

    //打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Notification id and connection state are read with typed getters; every other key except
        // EXTRA is appended through the generic get.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    // An empty extra skips to the next key, so nothing is appended for it.
                    continue;
                }

                try {
                    JSONObject extraJson = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Log.e("jpush-json=", extraJson.toString());
                    // The parsed object stays local and nothing is appended for EXTRA, so the
                    // returned text never contains the payload.
                    JPushData jpushData = JsonUtil.parseJsonToBean(extraJson.toString(), JPushData.class);

                } catch (JSONException e) {
                    Log.i(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }

        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }
}
