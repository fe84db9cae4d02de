// Stand-in for the maker's helper library (com.zcx.helper): the AppCompatActivity base, with the
// activity itself as `context` and startVerifyActivity to open another screen.
package com.zcx.helper.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class AppActivity extends AppCompatActivity {

    protected AppActivity context = this;

    public void startVerifyActivity(Class<?> activity) {
        startVerifyActivity(activity, new Intent());
    }

    /** Starts the activity class with the intent's extras and flags. */
    public void startVerifyActivity(Class<?> activity, Intent intent) {
        startActivity((intent == null ? new Intent() : intent).setClass(this, activity));
    }
}
