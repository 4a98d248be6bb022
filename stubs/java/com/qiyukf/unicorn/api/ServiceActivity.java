// Stand-in for the NetEase Qiyu customer-service SDK's chat screen (not served here): a plain screen
// built in code showing the title (android.R.id.title) and that no agent can be reached (android.R.id.message).
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ServiceActivity extends Activity {
    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        root.addView(title);
        TextView message = new TextView(this);
        message.setId(android.R.id.message);
        message.setText("在线客服暂不可用");
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        setContentView(root);
    }
}
