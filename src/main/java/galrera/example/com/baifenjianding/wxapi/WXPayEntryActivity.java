/*
 * Activity that receives WeChat pay responses. Every intent, first or new, goes to the SDK for
 * parsing, and onResp finishes the activity in every case.
 */
package galrera.example.com.baifenjianding.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.event.WxaEvent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调: 成功时通知 PayActivity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // An intent that the SDK does not handle closes the activity at once.
        if (!WXAPIFactory.createWXAPI(this, UrlConfig.WET_ID).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.errCode == 0) {
            // A sticky post stays on EventBus, so a subscriber that registers after this activity
            // closes still receives it.
            EventBus.getDefault().postSticky(new WxaEvent());
        }
        finish();
    }
}
