/*
 * Fetches an XML update descriptor from Myconfig.UPDATE_URL plus Myconfig.WEB_TG on a background
 * thread. When the descriptor names a newer version, it opens the descriptor's url attribute in a
 * viewing activity.
 */
package com.example.administrator.bitbitschool.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.administrator.bitbitschool.tools.Myconfig;

import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 活动描述: 版本更新
 */
public class UpdateManager {
    private Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void checkUpdate() {
        new Thread(() -> {
            try {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(Myconfig.UPDATE_URL + Myconfig.WEB_TG).getDocumentElement();
                // The version attribute is compared as an integer against this package's
                // versionCode. For example, version 2 over versionCode 1 opens the url, while an
                // equal version does nothing.
                if (Integer.parseInt(root.getAttribute("version")) > context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(root.getAttribute("url"))));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
