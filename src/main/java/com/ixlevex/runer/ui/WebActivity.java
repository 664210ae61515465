/*
 * Shows a web page in an AgentWeb view below a navigation bar whose title follows the loaded
 * page's title. The address comes in as the KEY_URL intent extra. start() sets that extra only for
 * a non-empty address, and onCreate reads it and passes it to load(). Unlike the other screens
 * here, it extends the base library's BaseActivity rather than the app's own.
 */
package com.ixlevex.runer.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.solrimex.base.BaseActivity;
import com.solrimex.base.utils.StatusBarUtil;
import com.solrimex.base.views.Navigator;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.ActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

public class WebActivity extends BaseActivity {
    public static final String KEY_URL = "url";
    AgentWeb mAgentWeb;
    ActivityWebBinding binding;
    String url;
    /**
     * Kept after the first build so the chrome client can set a new title and rebuild the bar
     * later.
     */
    Navigator.Builder builder;
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each title the page reports replaces the bar title; onCreate sets builder before
            // load() starts the page, so it is ready here.
            builder.title(title).build();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColorWithPaddingTop(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        url = getIntent().getStringExtra(KEY_URL);
        builder = Navigator.create(binding.mNavigator.getRoot())
                .left1Img(R.drawable.icon_back)
                .left1Click(view -> finish());
        builder.build();
        load(url);
    }

    private void load(String url) {
        // The web view fills the m_root container, since -1 is MATCH_PARENT for both width and
        // height.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.m_root), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }


    public static void start(Context context, String url) {
        // A null or empty address shows a toast and opens nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("无效地址！");
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }
}
