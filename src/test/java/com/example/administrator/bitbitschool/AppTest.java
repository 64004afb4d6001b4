/*
 * Drives the app end to end under Robolectric, with a local HTTP server serving the update XML. It
 * expects the welcome screen to start MainActivity, which loads its page and raises the update
 * intent. It then checks Back handling and the no-network path.
 */
package com.example.administrator.bitbitschool;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void jobs() throws Exception {
        byte[] xml = "<update version='2' url='http://school.example/app.apk'/>".getBytes();
        HttpServer server = HttpServer.create(new java.net.InetSocketAddress(0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, xml.length);
            ex.getResponseBody().write(xml);
            ex.close();
        });
        server.start();
        // As the JVM HTTP proxy, this server answers every plain-http request, the update check
        // included, with the same XML.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

        Robolectric.setupActivity(WelcomeActivity.class);
        Thread.sleep(3500);
        Intent next = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("http://m.school.example/?tg=1003",
                Shadows.shadowOf((WebView) main.findViewById(R.id.bit_web)).getLastLoadedUrl());
        // The update check runs on its own thread, so the test sleeps before expecting the
        // ACTION_VIEW intent. Version 2 must exceed the app's versionCode.
        Thread.sleep(1000);
        next = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://school.example/app.apk", next.getDataString());

        // One down/up Back press should only show the prompt toast and leave the activity running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // With no active network isConn returns false, and the welcome screen is expected to open
        // wireless settings.
        Shadows.shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals("android.settings.WIRELESS_SETTINGS", app.getNextStartedActivity().getAction());
    }
}
