/*
 * Receives payment results from the WeChat open SDK. onCreate builds the API handle and passes the
 * launching intent to handleIntent, which calls back into onResp. It also shows a pay-result
 * layout whose close button is bound through a MenuItem. onResp turns the SDK error code into an
 * EventBus message code and finishes the page.
 */
package com.sellero.recovery.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.PayResultBinding;

import app.model.MenuItem;
import app.core.common.data.event.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

  public IWXAPI api;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PayResultBinding payResultBinding = DataBindingUtil.setContentView(this, R.layout.pay_result);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
    api.handleIntent(getIntent(), this);

    MenuItem menuItem = new MenuItem();
    menuItem.setLabel(getString(R.string.close));
    menuItem.setOnClickListener(v -> {
      closePage(v);
    });
    payResultBinding.setData(menuItem);

  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent() calls return this intent, and handleIntent delivers the
    // new result to onResp.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  private void closePage(View view) {
    finish();
    // Applied right after finish() so the page leaves with the back-slide animation.
    overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out);
  }

  @Override public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp baseResp) {

    // 5 = pay response type
    if (baseResp.getType() == 5) {
      EventMessage<Object> eventMessage = new EventMessage<>();
      // For example, an errCode of -2 posts code 802, and any code other than 0 or -2 posts 803.
      switch (baseResp.errCode) {
        case 0:
          //0是支付成功
          eventMessage.code = 801;
          break;
        case -2:
          eventMessage.code = 802;
          //-2是用户主动取消或者系统返回
          break;
        default:
          eventMessage.code = 803;
          //其他代表失败
          break;
      }
      EventBus.getDefault().post(eventMessage);
      // Only payment responses close the page; other response types leave it open for the close
      // button.
      finish();
    }
  }
}
