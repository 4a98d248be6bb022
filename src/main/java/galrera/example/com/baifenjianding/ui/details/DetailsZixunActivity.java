/*
 * Shows one news item's HTML body in a WebView, with a back button that closes the screen.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

/**
 * 资讯详情：content 为 HTML 正文
 */
public class DetailsZixunActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_details_zixun;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_tv)).setText("资讯详情");
        // Null when the extra is missing; the page then holds only the style rule.
        String content = getIntent().getStringExtra("content");
        WebView webView = (WebView) findViewById(R.id.web_view);
        // The style rule is added before the body so images scale down to the page width; with no
        // base URL, relative links in the body have nothing to resolve against.
        webView.loadDataWithBaseURL(null, "<style>img{max-width:100%;height:auto}</style>"
                + (content == null ? "" : content), "text/html", "utf-8", null);
    }

    @Override
    public void initListen() {
        // The title bar's back image just closes the screen.
        findViewById(R.id.title_finishimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void iniData() {

    }
}
