/*
 * Exercises the order detail screen against the stub server. It covers loading and binding an
 * order, the call, route, confirm-deal, finish-order and pay flows, and the WeChat pay-result
 * events. Tests open an order by id, wait until the state view leaves loading, and click views.
 * They then check what the screen shows, what the server stored and served, and which EventMessage
 * codes the screen posted on the default EventBus. The Events subscriber is registered before each
 * test and unregistered after it. AlipayTask's preset result is reset too, so nothing carries over
 * into the next test. Each order id picks a server order in the status its flow needs, as noted
 * beside the open calls.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.FinishOrderDiaBindingImpl;
import com.sellero.recovery.databinding.OrderDetailBindingImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import alipay.AlipayTask;
import app.core.common.data.event.EventMessage;
import app.util.LocalStorage;
import app.util.MapNavigator;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Events the screen posts on the app's bus. */
    public static class Events {
        /**
         * Holds every posted EventMessage in posting order, so tests read the first code with
         * seen.get(0).
         */
        public final List<EventMessage> seen = new ArrayList<>();

        @Subscribe
        public void on(EventMessage event) {
            seen.add(event);
        }
    }

    private final Events events = new Events();
    private OrderDetailActivity activity;

    @Before
    public void setUp() {
        stub.signIn("13800000001", "123456");
        // Registering before any open means events from the screen's earliest actions are caught
        // too.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Clears a result a pay test may have set, so later tests get AlipayTask's behaviour
        // without one.
        AlipayTask.setResult(null);
    }

    private void open(String orderId) {
        Intent intent = new Intent("com.sellero.recovery.ORDER_DETAIL").putExtra("orderId", orderId);
        // setup() takes the activity through create, start and resume, so the order load has begun
        // when this returns; each call replaces the previous activity.
        activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // 0 is content and 1 is error; accepting either lets the refusal test open an order too.
        waitForState(0, 1);
    }

    private void waitForState(int... states) {
        StubServerRule.waitUntil(() -> {
            int state = activity.binding.stateView.getViewState();
            // True once the current state is any of the given ones.
            for (int s : states) if (state == s) return true;
            return false;
        });
        // Data binding applies changes lazily; executing the pending bindings makes the following
        // view checks see the loaded order.
        activity.binding.executePendingBindings();
    }

    private void click(int id) {
        // performClick returns false when the view has no click listener, so this fails on a
        // button that is not wired.
        assertTrue(activity.findViewById(id).performClick());
        StubServerRule.waitUntil(() -> true);
    }

    /** Clicks a view of the dialog shown last. */
    private View dialogView(int id) {
        // getLatestDialog is null when no dialog was shown in this test, so callers first click
        // something that opens one.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private JsonObject storedOrder(String id) {
        // Walks the server's orders array under the server's lock, like the other store accesses
        // in this class, and returns the live object so edits change the server's data.
        synchronized (stub.server) {
            for (JsonElement o : stub.server.store().getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("id").getAsString().equals(id)) return o.getAsJsonObject();
            }
        }
        // null when no order has this id.
        return null;
    }


    private String toast() {
        return ShadowToast.getTextOfLatestToast().toString();
    }

    // ---------------------------------------------------------------- order detail

    @Test
    public void orderDetailBindsTheOrder() {
        // O1002 is in status 10.
        open("O1002");
        OrderDetailBindingImpl binding = (OrderDetailBindingImpl) activity.binding;
        assertEquals(0, binding.stateView.getViewState());
        // These two views hold the order's amount and its reward text.
        assertEquals("￥54.00", binding.statusView.getText().toString());
        assertEquals("奖励￥4", binding.timeView.getText().toString());
        // This view shows for status 10 and mboundView1 stays hidden.
        assertEquals(View.VISIBLE, binding.mboundView7.getVisibility());     // status 10
        assertEquals(View.GONE, binding.mboundView1.getVisibility());
        // The order lists three items.
        assertEquals(3, binding.itemList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.watchVideoLayout.getVisibility());
        click(R.id.watch_video_btn);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.VIDEO_PLAY", play.getAction());
        // The order holds a relative video path that is joined to the server's base URL before it
        // is passed on.
        assertEquals(stub.server.baseUrl() + "/video/order2.mp4", play.getStringExtra("url"));
    }

    @Test
    public void statusShowsItsActionsAndNoRewardHidesTheReward() {
        // Status 50 shows confirm-deal only; with no reward and no video, both parts hide.
        open("O1102");   // status 50, no reward, no video
        assertEquals(View.VISIBLE, activity.binding.confirmDealButton.getVisibility());
        assertEquals(View.GONE, activity.binding.finishOrderButton.getVisibility());
        assertEquals(View.GONE, activity.binding.timeView.getVisibility());
        assertEquals(View.GONE, activity.binding.watchVideoLayout.getVisibility());
        // Reopening replaces activity; status 110 shows the pay button.
        open("O1106");   // status 110
        assertEquals(View.VISIBLE, activity.binding.payButton.getVisibility());
        assertEquals("去支付", activity.binding.payButton.getText().toString());
    }

    @Test
    public void refusalShowsItsMessageAndTheErrorButtonReloads() {
        // Only the first detail request is refused, so the retry below succeeds.
        stub.server.refuseOnce("/hall/order-detail", "订单已删除");
        open("O1101");
        assertEquals(1, activity.binding.stateView.getViewState());
        // The error text puts a fixed prefix before the server's message.
        assertEquals("加载失败：订单已删除", activity.presenter.errorText.getText().toString());
        // op_btn is the error layout's reload button.
        click(R.id.op_btn);
        waitForState(0);
        // The reloaded O1101 binds its amount of 117.00.
        assertEquals("￥117.00", activity.binding.statusView.getText().toString());
    }

    // ---------------------------------------------------------------- call

    @Test
    public void callReportsTheStartAndDials() {
        synchronized (stub.server) {
            // The number differs from the address phone, so the check proves the sheet uses
            // reservePhone.
            storedOrder("O1101").addProperty("reservePhone", "13912349999");   // not the address phone
        }
        open("O1101");
        click(R.id.call_btn);
        assertEquals("13912349999", ((TextView) dialogView(R.id.reserve_phone)).getText().toString());
        // Tapping the number in the sheet both dials and reports the call.
        dialogView(R.id.reserve_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912349999", dial.getDataString());
        // Served entries are the path, a space, then the caller's id (10001 for this account), so
        // this waits for the call log request.
        StubServerRule.waitUntil(() -> stub.server.served().contains("/order/call-log 10001"));
        synchronized (stub.server) {
            JsonObject log = stub.server.store().getAsJsonArray("callLogs").get(0).getAsJsonObject();
            assertEquals("O1101", log.get("orderId").getAsString());
            // The start time is sent as yyyy-MM-dd HH:mm:ss.
            assertTrue(log.get("startTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
    }

    @Test
    public void callWithoutReservePhoneOnlyToasts() {
        // O1005 has no reserve phone.
        open("O1005");
        click(R.id.call_btn);
        assertEquals("该订单没有预留电话", toast());
        // No sheet opens, only the toast.
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---------------------------------------------------------------- route

    @Test
    public void routeStartsTheMapAppsWithTheRoute() {
        // Longitude, then latitude: 120.1 becomes slon and 30.2 slat below.
        LocalStorage.saveLocation("120.1", "30.2");
        StubServerRule.install("com.autonavi.minimap");
        StubServerRule.install("com.baidu.BaiduMap");
        open("O1101");
        click(R.id.start_order_btn);
        // aroad_btn starts AMap, whose URI takes the raw saved point.
        dialogView(R.id.aroad_btn).performClick();
        Intent amap = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, amap.getAction());
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // The destination is the order's point; AMap's dname gets the order's contact name, while
        // Baidu's name below gets the address.
        assertEquals("amapuri://route/plan/?sid=&slat=30.2&slon=120.1&sname=当前位置&did=&dlat=30.283093"
                + "&dlon=120.1551&dname=卫女士&dev=0&t=0", amap.getDataString());

        click(R.id.start_order_btn);
        dialogView(R.id.broad_btn).performClick();
        Intent baidu = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // Baidu expects converted coordinates, so the expected string runs both points through the
        // same convertCoordinate.
        LatLng from = MapNavigator.convertCoordinate(new LatLng(30.2, 120.1));
        LatLng to = MapNavigator.convertCoordinate(new LatLng(30.283093, 120.1551));
        assertEquals("baidumap://map/direction?mode=driving&origin=latlng:" + from.latitude + "," + from.longitude
                + "|name:当前位置&destination=latlng:" + to.latitude + "," + to.longitude
                + "|name:杭州市天目山路313号6幢", baidu.getDataString());
    }

    @Test
    public void routeNeedsALocationAndTheMapApp() {
        // No location is saved yet.
        open("O1101");
        click(R.id.start_order_btn);
        // Without a location the route button only toasts and opens no sheet.
        assertEquals("未获取到位置信息", toast());
        assertNull(ShadowDialog.getLatestDialog());

        LocalStorage.saveLocation("120.1", "30.2");
        click(R.id.start_order_btn);
        // With a location but no map app installed, each sheet button shows its install toast.
        dialogView(R.id.aroad_btn).performClick();
        assertEquals("请先安装高德地图", toast());
        click(R.id.start_order_btn);
        dialogView(R.id.broad_btn).performClick();
        assertEquals("请先安装百度地图", toast());
        // Neither button started an intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void baiduConversionShiftsThePoint() {
        // 30.0 and 120.0 come out near 30.006 and 120.0065, within 0.002, and the not-equals check
        // shows the result is not exactly that fixed shift.
        LatLng p = MapNavigator.convertCoordinate(new LatLng(30.0, 120.0));
        assertEquals(30.006, p.latitude, 0.002);
        assertEquals(120.0065, p.longitude, 0.002);
        assertNotEquals(30.006, p.latitude, 1e-9);
    }

    // ---------------------------------------------------------------- confirm deal

    @Test
    public void confirmDealSetsStatus100AndPosts901() {
        // O1101 is in status 50, which allows confirm-deal.
        open("O1101");
        click(R.id.confirm_deal_btn);
        // The presenter's status progress mirrors the order status, so reaching 100 means the
        // confirm answer was applied.
        StubServerRule.waitUntil(() -> activity.presenter.status.getProgress() == 100);
        assertEquals(100, storedOrder("O1101").get("status").getAsInt());
        // Confirming posts event code 901.
        assertEquals(901, events.seen.get(0).code);
        assertEquals("已确认成交", toast());
        activity.binding.executePendingBindings();
        // Status 100 shows the finish-order button.
        assertEquals(View.VISIBLE, activity.binding.finishOrderButton.getVisibility());
    }

    @Test
    public void confirmDealRefusalShowsItsMessage() {
        stub.server.refuseOnce("/hall/acceptance-order", "当前订单状态不能确认成交");
        open("O1101");
        click(R.id.confirm_deal_btn);
        // The refusal message comes in an AlertDialog, so the wait ends once the latest dialog is
        // one.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("当前订单状态不能确认成交", message.getText().toString());
        // The stored status stays 50 and no event is posted.
        assertEquals(50, storedOrder("O1101").get("status").getAsInt());
        assertTrue(events.seen.isEmpty());
    }

    // ---------------------------------------------------------------- finish order

    private Dialog openFinishDialog(String amount) {
        click(R.id.finish_order_btn);
        // finishDialog and finishBinding belong to the presenter; setting the amount text updates
        // the commission preview at once.
        Dialog dialog = activity.presenter.finishDialog;
        assertTrue(dialog.isShowing());
        activity.presenter.finishBinding.amountEditText.setText(amount);
        return dialog;
    }

    @Test
    public void finishSendsAmountPlusCommissionAndOpensThePaySheet() {
        // O1104 is in status 100, amount 48.00, commission 5 (percent, as the previews show).
        open("O1104");   // status 100, amount 48.00, commission 5
        Dialog dialog = openFinishDialog("200");
        assertEquals("￥48.00", ((FinishOrderDiaBindingImpl) activity.presenter.finishBinding).mboundView2.getText().toString());
        // 200 at 5% gives a commission of 10.00.
        assertEquals("服务费：￥10.00", activity.presenter.finishBinding.priceTextView.getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        StubServerRule.waitUntil(() -> !dialog.isShowing());

        JsonObject order = storedOrder("O1104");
        assertEquals(110, order.get("status").getAsInt());
        // The server stores amount plus commission: 200 + 10 = 210.00.
        assertEquals("210.00", order.get("orderActualPrice").getAsString());
        assertFalse(order.get("isBalance").getAsBoolean());
        // Code 902 carries the order id as its data.
        assertEquals(902, events.seen.get(0).code);
        assertEquals("O1104", events.seen.get(0).data);
        assertEquals(110, activity.presenter.status.getProgress());
        // The balance box was left unchecked, so the pay sheet opens.
        assertTrue(activity.presenter.payTypeDialog.isShowing());
    }

    @Test
    public void commissionPreviewTruncates() {
        open("O1104");
        // 33.33 at 5% is 1.6665, shown as 1.66: cut off, not rounded to 1.67.
        openFinishDialog("33.33");   // 5% is 1.6665
        assertEquals("服务费：￥1.66", activity.presenter.finishBinding.priceTextView.getText().toString());
        // An empty amount previews 0, and so does a lone dot, which is no number.
        activity.presenter.finishBinding.amountEditText.setText("");
        assertEquals("服务费：￥0", activity.presenter.finishBinding.priceTextView.getText().toString());
        activity.presenter.finishBinding.amountEditText.setText(".");
        assertEquals("服务费：￥0", activity.presenter.finishBinding.priceTextView.getText().toString());
    }

    @Test
    public void totalUnderATenthIsRefused() {
        open("O1104");
        // 0.05 plus 5% is 0.0525, under the 0.10 minimum, so an alert opens and the finish dialog
        // stays.
        Dialog finish = openFinishDialog("0.05");
        finish.findViewById(R.id.confirm_btn).performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("请输入正确金额", message.getText().toString());
        assertTrue(finish.isShowing());

        // so is an amount that is not a number
        ShadowDialog.getLatestDialog().dismiss();
        // A lone dot is refused with the same alert.
        activity.presenter.finishBinding.amountEditText.setText(".");
        finish.findViewById(R.id.confirm_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("请输入正确金额", message.getText().toString());
        assertTrue(finish.isShowing());

        // An emptied amount reaches requestPayment's own guard.
        activity.presenter.finishBinding.amountEditText.setText("");
        // With an empty amount a toast appears instead of the alert.
        finish.findViewById(R.id.confirm_btn).performClick();
        assertEquals(activity.getString(R.string.input_user_prop_amount), toast());
        assertTrue(finish.isShowing());
        // None of the three tries sent a complete-order request.
        assertFalse(stub.server.served().contains("/hall/complete-order 10001"));
    }

    @Test
    public void noPaySheetForType84OrWhenTheBalanceCoversIt() {
        open("O1105");   // order type 84: the dialog hides the balance part
        Dialog finish = openFinishDialog("50");
        // The balance part of the dialog is hidden for type 84.
        assertEquals(View.GONE, activity.presenter.finishBinding.container.getVisibility());
        finish.findViewById(R.id.confirm_btn).performClick();
        StubServerRule.waitUntil(() -> !finish.isShowing());
        // The pay sheet was never created.
        assertNull(activity.presenter.payTypeDialog);
        activity.binding.executePendingBindings();
        // The pay button now reads as an amount change, and clicking it reopens the finish dialog.
        assertEquals("修改金额", activity.binding.payButton.getText().toString());
        click(R.id.pay_btn);   // a type 84 order fixes its amount again before paying
        assertTrue(finish.isShowing());
        activity.presenter.finishBinding.amountEditText.setText("60");
        finish.findViewById(R.id.confirm_btn).performClick();
        StubServerRule.waitUntil(() -> !finish.isShowing());
        // 60 + 5% = 63.00.
        assertEquals("63.00", storedOrder("O1105").get("orderActualPrice").getAsString());

        open("O1104");
        Dialog second = openFinishDialog("40");
        // Checking the box pays from the balance: isBalance is stored true and no pay sheet opens.
        activity.presenter.finishBinding.checkBox.setChecked(true);
        second.findViewById(R.id.confirm_btn).performClick();
        StubServerRule.waitUntil(() -> !second.isShowing());
        assertTrue(storedOrder("O1104").get("isBalance").getAsBoolean());
        assertNull(activity.presenter.payTypeDialog);
    }

    // ---------------------------------------------------------------- pay

    private void choosePay(int id) {
        click(R.id.pay_btn);
        // The button's id picks the payment app on the pay sheet.
        dialogView(id).performClick();
    }

    @Test
    public void payWithoutTheAppsOnlyToasts() {
        // Neither Alipay nor WeChat is installed.
        open("O1106");
        choosePay(R.id.pay_by_alipay);
        assertEquals("请先安装支付宝", toast());
        choosePay(R.id.pay_by_wx);
        assertEquals("请先安装微信", toast());
        // No pay request went out.
        assertFalse(stub.server.served().contains("/payment/pay 10001"));
    }

    @Test
    public void alipayUnpaidShowsCancelOrError() {
        StubServerRule.install("com.eg.android.AlipayGphone");
        open("O1106");
        choosePay(R.id.pay_by_alipay);
        // With no result set, the screen shows the cancel toast; String.valueOf keeps the check
        // from failing while no toast exists.
        StubServerRule.waitUntil(() -> "取消了支付宝支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // With this result set, the next payment shows the error toast.
        AlipayTask.setResult(Collections.singletonMap("resultStatus", "4000"));
        choosePay(R.id.pay_by_alipay);
        StubServerRule.waitUntil(() -> "支付宝支付出错".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Neither outcome changed the order's status of 110.
        assertEquals(110, storedOrder("O1106").get("status").getAsInt());
    }

    @Test
    public void completePrepayReloadsTheOrder() {
        StubServerRule.install("com.eg.android.AlipayGphone");
        synchronized (stub.server) {
            // With isBalance on, paying completes the order, which then reloads.
            storedOrder("O1106").addProperty("isBalance", true);
        }
        open("O1106");
        choosePay(R.id.pay_by_alipay);
        // The reloaded order shows status 300, matching the stored one.
        StubServerRule.waitUntil(() -> activity.presenter.status.getProgress() == 300);
        assertEquals(300, storedOrder("O1106").get("status").getAsInt());
    }

    @Test
    public void wechatPayReqCarriesThePrepay() {
        // WeChat names its pay entry in its manifest; the SDK sends the request there.
        StubServerRule.install("com.tencent.mm").applicationInfo.metaData.putString(
                "com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        open("O1106");
        choosePay(R.id.pay_by_wx);
        // The WeChat SDK starts its activity from the application, so the wait looks at the
        // application's started intents.
        StubServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PayReq req = new PayReq();
        // Rebuilds the request from the intent's extras to read the prepay fields.
        req.fromBundle(sent.getExtras());
        assertEquals("wx0000000000000000", req.appId);
        assertEquals("1900000109", req.partnerId);
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
        // The nonce is 32 characters long.
        assertEquals(32, req.nonceStr.length());
        assertFalse(req.sign.isEmpty());
    }

    // ---------------------------------------------------------------- WeChat pay result

    private long detailLoads() {
        // Counts the detail loads served so far, the first open included.
        return stub.server.served().stream().filter(s -> s.startsWith("/hall/order-detail")).count();
    }

    @Test
    public void payResultEventsToastAndOnly801Reloads() {
        open("O1106");
        String[] toasts = {"支付成功", "取消了微信支付", "微信支付出错"};
        // Codes 803, 802 and 801 are posted in that order, each toast checked right after its
        // post, so the success code 801 comes last.
        for (int i = 2; i >= 0; i--) {
            EventMessage<Object> event = new EventMessage<>();
            event.code = 801 + i;
            EventBus.getDefault().post(event);
            assertEquals(toasts[i], toast());
        }
        // Two loads, the open and one reload, show that only 801 reloads.
        StubServerRule.waitUntil(() -> detailLoads() == 2);
    }
}
