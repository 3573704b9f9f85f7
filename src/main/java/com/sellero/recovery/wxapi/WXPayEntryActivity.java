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
import d.k.b.a.b.a_2;
import d.k.b.a.b.b_2;
import d.k.b.a.f.c_2;
import d.k.b.a.f.d_2;
import d.k.b.a.f.f_2;

/**
 * Handles payment responses carried by the launching intent and forwards them as an event before
 * closing.
 */
public class WXPayEntryActivity extends Activity implements d_2 {

  public c_2 api;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PayResultBinding payResultBinding = DataBindingUtil.setContentView(this, R.layout.pay_result);
    api = f_2.a(this, "YOUR_WX_APP_ID");
    api.b(getIntent(), this);

    MenuItem menuItem = new MenuItem();
    menuItem.setLabel(getString(R.string.close));
    menuItem.setOnClickListener(v -> {
      closePage(v);
    });
    payResultBinding.setData(menuItem);

  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A later result can arrive on this existing instance. setIntent keeps getIntent in step
    // before the new intent is dispatched.
    setIntent(intent);
    api.b(intent, this);
  }

  private void closePage(View view) {
    finish();
    overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out);
  }

  @Override public void a(a_2 baseReq) {

  }

  @Override
  public void b(b_2 baseResp) {

    // 5 = pay response type
    if (baseResp.b() == 5) {
      EventMessage<Object> eventMessage = new EventMessage<>();
      // Response codes map to event codes: 0 gives 801, -2 gives 802, and any other code gives
      // 803.
      switch (baseResp.a) {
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
      h.a.a.c_2.c().k(eventMessage);
      // Only pay responses reach this point; other response types leave the page open with its
      // close button.
      finish();
    }
  }
}
