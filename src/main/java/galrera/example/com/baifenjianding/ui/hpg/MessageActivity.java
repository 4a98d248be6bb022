/*
 * A screen that returns activity_message from getLayout and otherwise does nothing, since every
 * setup hook it overrides is empty.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

import java.io.IOException;

/**
 * 消息页面
 */
public class MessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() throws IOException {

    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initListen() {

    }
}
