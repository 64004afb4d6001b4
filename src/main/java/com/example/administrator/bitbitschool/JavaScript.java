/*
 * Keeps the Context given to its constructor so its methods can use it later.
 */
package com.example.administrator.bitbitschool;

import android.content.Context;

/**
 * 活动描述: JavaScript
 */
public class JavaScript {
    Context context;

    public JavaScript(Context context) {
        this.context = context;
    }
    public void fromAndroid(){

    }

}
