/*
 * Shows a splash screen and checks connectivity once. If a connection exists, it opens
 * MainActivity after three seconds and closes itself. Otherwise it passes this activity to
 * NetworkDetector.setNetworkMethod.
 */
package com.example.administrator.bitbitschool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.administrator.bitbitschool.tools.NetworkDetector;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 活动描述: 欢迎界面
 */
public class WelcomeActivity extends Activity {
    boolean isnet;
    Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View v = LayoutInflater.from(this).inflate(R.layout.activity_welcome, null);
        setContentView(v);
        super.onCreate(savedInstanceState);

        //判断是否有网，没网就设置网络
        isnet = NetworkDetector.isConn(getApplicationContext());
        // Without a connection no timer is created, which is why onDestroy checks timer for null.
        if(isnet){
            final Intent it = new Intent(WelcomeActivity.this, MainActivity.class);
            timer = new Timer();
            TimerTask task = new TimerTask(){
                @Override
                public void run() {
                    // This runs on the Timer's own background thread, not the UI thread.
                    startActivity(it); //执行
                    finish();
                }
            };
            timer.schedule(task, 3000); //3秒后
        }else {
            NetworkDetector.setNetworkMethod(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling before the task fires stops the pending launch. For example, leaving the
        // splash at 1 s keeps MainActivity from opening at 3 s.
        if (timer != null) timer.cancel();
    }
}
