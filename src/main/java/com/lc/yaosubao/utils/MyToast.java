/*
 * Shows a message as a Snackbar styled to look like a toast. The bar's own background is made
 * transparent and its built-in text is hidden. A custom inflated layout carrying the message is
 * then put at the front of the bar. One overload anchors to the top activity's window and the
 * other to a given view.
 */
package com.lc.yaosubao.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.lc.yaosubao.MyApplication;
import com.lc.yaosubao.R;
import com.zcx.helper.activity.ActivityStack;

import java.util.EmptyStackException;

public class MyToast {

    public static void show(String s){
        try{
            Snackbar snackbar;
            // The top activity's decor view serves as the anchor. If the stack lookup throws
            // EmptyStackException, the catch below skips the message.
            snackbar = Snackbar.make(ActivityStack.getTopActivity().getWindow().getDecorView(), "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbar.getView().setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.transparent));
            // Adds 12dp on the left, right and bottom, so the custom content sits off the screen
            // edges.
            snackbarLayout.setPadding(DisplayUtil.dp2px(12.0F), 0, DisplayUtil.dp2px(12.0F), DisplayUtil.dp2px(12.0F));
            TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
            // Set to INVISIBLE rather than GONE, so the built-in text still takes up its layout
            // space while the custom view shows the message.
            textView.setVisibility(View.INVISIBLE);
            View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.view_snackbar_layout, null);
            TextView message = view.findViewById(R.id.toast_message);
            message.setText(s);
            // Inserting at index 0 puts the custom view before the hidden built-in text and action
            // children in the bar's layout.
            snackbarLayout.addView(view,0);
            snackbar.show();
        }catch (EmptyStackException emptyStackException){
            // no activity on the stack to show the message on
        }
    }

    public static void show(View view, String s){
        try{
            Snackbar snackbar;
            // The caller's view is the anchor here, so no activity stack is needed.
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            snackbar.getView().setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.transparent));
            snackbarLayout.setPadding(DisplayUtil.dp2px(12.0F), 0, DisplayUtil.dp2px(12.0F), DisplayUtil.dp2px(12.0F));
            TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
            textView.setVisibility(View.INVISIBLE);
            View view1 = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.view_snackbar_layout, null);
            TextView message = view1.findViewById(R.id.toast_message);
            message.setText(s);
            snackbarLayout.addView(view1,0);
            snackbar.show();
        }catch (EmptyStackException emptyStackException){
            // ignored, nothing to show the message on
        }
    }

}
