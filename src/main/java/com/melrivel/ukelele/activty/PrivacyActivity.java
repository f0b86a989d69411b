/*
 * Shows one of two bundled HTML pages in a WebView, picked by the int extra that start puts in the
 * intent. After each page finishes loading, it calls a script function in the page with the app
 * name. The top bar title follows the same choice, and its back button finishes the activity.
 */
package com.melrivel.ukelele.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melrivel.ukelele.R;
import com.melrivel.ukelele.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * A type of 0 selects the privacy policy page; any other value selects the user agreement.
     */
    public static void start(Context context, int type){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // JavaScript must be on so that the evaluateJavascript call in onPageFinished can run the
        // page's textModify function.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The call runs after each finished load, and the value it returns is not used.
                webView.evaluateJavascript("textModify('"+ getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // A missing extra reads as 0, so starting this activity without start shows the privacy
        // policy.
        if(getIntent().getIntExtra("type", 0) == 0){
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.privacy_ui;
    }
}
