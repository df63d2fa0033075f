/*
 * Shows a web page with a title. getClassIntent puts the url and title into extras, initView sets
 * the title and a plain WebViewClient, and initData loads the url after passing it through
 * Constant.server.
 */
package com.example.zqyears_java.view.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.interfaces.IPersenter;

/**
 * 网页页面（用户协议、隐私政策）：标题显示在title_tv，web_view加载url，return_img关闭页面
 */
public class ZQWebViewActivity extends BaseActivity {

    private WebView webView;

    public static void getClassIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, ZQWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        TextView titleTv = findViewById(R.id.title_tv);
        // A missing title extra gives null, which setText shows as empty text.
        titleTv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.return_img).setOnClickListener(v -> finish());

        webView = findViewById(R.id.web_view);
        //页面内的链接仍在本页面打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // With no url extra, the page stays blank.
        if (url != null) {
            webView.loadUrl(Constant.server(url));
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy. The null check covers a destroy
            // that happens before initView assigned it.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
