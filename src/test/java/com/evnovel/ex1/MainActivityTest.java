/*
 * Launches MainActivity under Robolectric and checks what its bridge first loads and serves.
 * launch is shared with the plugin tests: it registers a WebView package with the shadow before
 * building the activity.
 */
package com.evnovel.ex1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static Bridge launch() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evnovel.ex1");
        // setup drives the activity through create, start and resume before its bridge is
        // returned.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get().getBridge();
    }

    @Test
    public void startServesIndexWithBridgeScript() throws Exception {
        Bridge bridge = launch();
        assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
        // The proxy answers getUrl with the root URL and every other method with an empty map.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("https://localhost/") : Map.of());
        // Reads the page body the bridge's local server returns for that request.
        String page = new String(bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes());
        assertTrue(page.contains("<title>ex1</title>"));
        // The served page must carry the injected bridge script, including the androidBridge
        // interface, the Cordova callback and plugin list.
        assertTrue(page.contains("androidBridge") && page.contains("callbackFromNative") && page.contains("cordova.define('cordova/plugin_list'"));
    }
}
