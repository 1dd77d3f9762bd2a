/*
 * After every finished page load, the WebViewClient passes that page's cookies to saveSession.
 * Until both ds_user_id and sessionid appear, saveSession returns and the user stays on the page.
 * It then writes the raw cookie string, the csrf token, the user id and the session id in one
 * edit, sets the flag and closes the screen.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import prefs.SessionPrefs;

/**
 * Instagram's own sign-in page. Once its cookies hold a session, the session is kept in
 * SessionPrefs and the screen returns RESULT_OK.
 */
public class LoginActivity extends SplashActivity2 {
    public static final String LOGIN_URL = "https://www.instagram.com/accounts/login/";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                saveSession(CookieManager.getInstance().getCookie(url));
            }
        });
        webView.loadUrl(LOGIN_URL);
    }

    /** Keeps the session from the page's cookies once they name a user and a session. */
    public void saveSession(String cookies) {
        String userId = cookie(cookies, "ds_user_id");
        String sessionId = cookie(cookies, "sessionid");
        // A missing value means there is no session yet, so the screen stays open for the next
        // page load.
        if (userId.isEmpty() || sessionId.isEmpty()) {
            return;
        }
        SessionPrefs session = SessionPrefs.getInstance(this);
        session.preferences.edit().putString("Cookies", cookies).putString("csrf", cookie(cookies, "csrftoken"))
                .putString("user_id", userId).putString("session_id", sessionId).apply();
        session.putBoolean("IsInstaLogin", true);
        setResult(RESULT_OK, new Intent().putExtra("key", "login"));
        finish();
    }

    /**
     * Finds a cookie by name in a "name=value; name=value" string, splitting each pair at the
     * first "=" only, so "sessionid=ab=c" gives "ab=c". A null string or an absent name gives an
     * empty string.
     */
    private static String cookie(String cookies, String name) {
        if (cookies != null) {
            for (String part : cookies.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) {
                    return pair[1];
                }
            }
        }
        return "";
    }
}
