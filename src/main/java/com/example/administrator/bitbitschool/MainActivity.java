/*
 * Shows the school site in an embedded WebView and checks for an app update each time the activity
 * starts. The back key first steps back through the page history. Once no history is left, a first
 * press shows a warning and a second press within two seconds exits.
 */
package com.example.administrator.bitbitschool;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.example.administrator.bitbitschool.tools.Myconfig;
import com.example.administrator.bitbitschool.update.UpdateManager;

/**
 * 活动描述: 主函数
 */
public class MainActivity extends Activity {
    private WebView bit_web;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bit_web = findViewById(R.id.bit_web);

        // These settings are applied before loadUrl so that the first page already uses them.
        bit_web.getSettings().setJavaScriptEnabled(true);
        //设置编码
        bit_web.getSettings().setDefaultTextEncodingName("utf-8"); //UTF8
        //不调用系统的浏览器
        bit_web.setWebViewClient(new WebViewClient());
        // WEB_URL ends in a tg= parameter, so appending WEB_TG gives the page address with
        // tg=1003.
        bit_web.loadUrl(Myconfig.WEB_URL + Myconfig.WEB_TG);

    }

    @Override
    protected void onStart() {
        //检查版本更新
        UpdateManager manager = new UpdateManager(this);
        // This runs on every onStart, including returns from the background, so the check can
        // repeat within one session.
        manager.checkUpdate();

        super.onStart();
    }

    /**
     * 双击退出功能
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Page history takes priority: back navigates inside the WebView and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && bit_web.canGoBack()) {
            bit_web.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK
                && (System.currentTimeMillis() - exitTime) > 2000) {
            // exitTime starts at 0, so the first press with no history always lands here. For
            // example, a press 1500 ms after the toast skips this branch and exits.
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This ends the whole process rather than finishing only this activity.
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }
}
