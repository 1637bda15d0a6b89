/*
 * Shows the privacy policy page in a WebView with JavaScript turned on, after ConsentHelper is
 * initialised with this activity. PrivacyChromeClient gets the activity and its public progressBar
 * and webView fields, LinkWebViewClient handles page navigation, and the back view uses
 * ActivityClickListener number 13.
 */
package net.mivorio.dev524178.app490243.Activities;

import AppHelper.ConsentHelper;

import callbacks.PrivacyChromeClient;

import actions.ActivityClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.handlers.LinkWebViewClient;
import app.handlers.BaseActivity;

import net.mivorio.dev524178.app490243.R;

public class ActivityPrivacy extends BaseActivity {

    public ProgressBar progressBar;
    public WebView webView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ConsentHelper.init(this);
        webView = findViewById(R.id.web);
        progressBar = findViewById(R.id.progressBy);

        // The "AdController" preferences are opened and an editor is created, but nothing is
        // written or committed here.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AdController", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("https://privacy-policy.example/");

        webView.setWebChromeClient(new PrivacyChromeClient(this));

        webView.setWebViewClient(new LinkWebViewClient());

        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 13));
    }

}
