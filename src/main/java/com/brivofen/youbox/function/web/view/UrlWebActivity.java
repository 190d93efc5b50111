/*
 * Displays the page whose address arrives in the "webUrl" intent extra inside this activity, with
 * a back icon that closes the screen.
 */
package com.brivofen.youbox.function.web.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.brivofen.youbox.R;

/**
 * @desc 网页：显示 webUrl 传入的地址，返回关闭
 */
public class UrlWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_web);
        // Back finishes the activity outright; it does not step back through the page's history
        // first.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.web_view);
        //链接在本页面内打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
