// Stand-in for the maker's helper library (com.zcx.helper): the user-name (phone) input, an EditText.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AppUsername extends AppCompatEditText {

    public AppUsername(Context context) {
        super(context);
    }

    public AppUsername(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
