/*
 * Runs a top-up payment: the confirm button checks the amount and opens a bottom sheet of payment
 * types, then createOrder asks for an order, requestPreOrder asks for payment parameters for the
 * chosen payType, and payment goes to Alipay on a worker thread or to WeChat through wxApi. The
 * Alipay result returns to the main thread through PayHandler, which on success calls
 * finishWithSuccess to post an EventMessage and close the activity. initView must run first, since
 * it creates rechargeEntity and wxApi.
 */
package app.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellero.common.view.FeiLoadingDialog;
import com.sellero.recovery.R;
import com.sellero.recovery.beans.PreOrderRootBean;
import com.sellero.recovery.beans.RechargeOrderRootBean;
import com.sellero.recovery.databinding.PayTypeDialogBinding;
import com.sellero.recovery.databinding.RechargeBinding;
import com.sellero.recovery.entity.RechargeEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import alipay.AlipayTask;
import app.core.common.data.event.EventMessage;
import common.util.AppInstallUtils;
import common.util.ToastUtils;
import app.api.ApiRequests;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 充值
 */
public class RechargePresenter {
    private AppCompatActivity activity;
    private RechargeBinding binding;
    private RechargeEntity rechargeEntity;
    /**
     * Built once in showPayDialog and reused on later confirms.
     */
    private BottomSheetDialog payDialog;

    // 1 = Alipay, 2 = WeChat Pay
    private int payType = 1;
    private IWXAPI wxApi;
    /**
     * Receives the Alipay result that payAlipay posts from its worker thread.
     */
    private PayHandler handler = new PayHandler(this);
    private FeiLoadingDialog loadingDialog;
    /**
     * Kept from createOrder so requestPreOrder can read the order id.
     */
    private RechargeOrderRootBean orderBean;

    public RechargePresenter(RechargeBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void onPayClick(View v) {
        switch (v.getId()) {
            case R.id.confirmPayButton:
                // An empty amount stops here before the payment dialog opens.
                if (TextUtils.isEmpty(rechargeEntity.getAmount())) {
                    ToastUtils.show(activity, R.string.recharge_amount_can_not_be_empty);
                    return;
                }
                showPayDialog();
                break;
        }
    }

    /**
     * Runs on the thread from startAlipayThread, so the result is not shown here but passed to
     * PayHandler as message 829 with the result map.
     */
    private void payAlipay(PreOrderRootBean bean) {
        AlipayTask aliPay = new AlipayTask(activity);
        String orderInfo = bean.getData().getAlipayStr();
        Map<String, String> result = aliPay.pay(orderInfo, true);

        Message msg = new Message();
        msg.what = 829;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * Handles the Alipay result on the main thread.
     */
    private static class PayHandler extends Handler {
        private WeakReference<RechargePresenter> presenterRef;

        public PayHandler(RechargePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            RechargePresenter presenter = presenterRef.get();
            switch (what) {
                case 829:
                    // The result map is read by its resultStatus entry, compared as a string.
                    HashMap<String, String> resultMap = (HashMap<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");
                    // Only 9000 also closes the screen; 6001 shows one toast, and any other
                    // status, including a missing one, shows the error toast.
                    if ("6001".equals(resultStatus)) {
                        ToastUtils.show(presenter.activity, "取消了支付宝支付");
                    } else if ("9000".equals(resultStatus)) {
                        ToastUtils.show(presenter.activity, "支付宝支付成功");
                        presenter.finishWithSuccess();
                    } else {
                        ToastUtils.show(presenter.activity, "支付宝支付出错");
                    }
                    break;
            }
        }
    }

    /**
     * payType changes only once the app check passes, so a failed check leaves the previous type
     * and no order is created.
     */
    private void onPayTypeSelected(View v) {
        switch (v.getId()) {
            case R.id.pay_by_alipay:
                if (AppInstallUtils.isAlipayInstalled(activity)) {
                    payType = 1;
                    createOrder();
                } else {
                    ToastUtils.show(activity, "请先安装支付宝");
                }
                break;
            case R.id.pay_by_wx:
                if (AppInstallUtils.isWeChatInstalled(activity)) {
                    payType = 2;
                    createOrder();
                } else {
                    ToastUtils.show(activity, "请先安装微信");
                }
                break;
        }
        // The sheet is dismissed whichever button was pressed.
        payDialog.dismiss();
    }

    private void startAlipayThread(PreOrderRootBean bean) {
        // Keeps the Alipay call off the main thread.
        Runnable payRunnable = () -> payAlipay(bean);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The loading dialog stays open across both requests; it is closed on either failure or when
     * requestPreOrder gets its response.
     */
    private void createOrder() {
        loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        HashMap<String, Object> param = new HashMap<>();
        // The amount is sent as entered, under the key price.
        param.put("price", rechargeEntity.getAmount());
        loadingDialog.show();
        ApiRequests.getRechargeOrder(new Subscriber<RechargeOrderRootBean>() {
            @Override
            public void onNext(RechargeOrderRootBean bean) {
                if (bean.isSuccess()) {
                    orderBean = bean;
                    // The second request runs only after the order is created.
                    requestPreOrder();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.show(activity, bean.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.network_error);
            }
        }, param);
    }

    public void initView() {
        rechargeEntity = new RechargeEntity();
        binding.setEntity(rechargeEntity);
        binding.setOnClickListener(this::onPayClick);

        // Registering the app id here is what lets sendWechatRequest call sendReq later.
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void finishWithSuccess() {
        EventMessage event = new EventMessage();
        // Posted on the default EventBus before the activity finishes.
        event.code = 904;
        EventBus.getDefault().post(event);

        activity.finish();
        activity.overridePendingTransition(R.anim.activity_anim_out, R.anim.activity_anim_out_left);
    }

    private void requestPreOrder() {
        HashMap<String, Object> param = new HashMap<>();
        // payType is 1 or 2, as set in onPayTypeSelected.
        param.put("payType", payType);
        param.put("orderId", orderBean.getData().getOrderId());

        ApiRequests.prepay(new Subscriber<PreOrderRootBean>() {
            @Override
            public void onNext(PreOrderRootBean bean) {
                loadingDialog.dismiss();
                if (bean.isSuccess()) {
                    // Any type other than 1 goes to WeChat.
                    if (payType == 1) {
                        startAlipayThread(bean);
                    } else {
                        sendWechatRequest(bean);
                    }
                } else {
                    ToastUtils.show(activity, bean.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.network_error);
            }
        }, param);
    }

    private void showPayDialog() {
        // The sheet and its click listener are set up only on the first call.
        if (payDialog == null) {
            payDialog = new BottomSheetDialog(activity);
            PayTypeDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pay_type_dialog, null, false);
            View view = binding.getRoot();
            payDialog.setContentView(view);
            try {
                ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.setOnClickListener(this::onPayTypeSelected);
        }
        payDialog.show();
    }

    private void sendWechatRequest(PreOrderRootBean bean) {
        // Copies the server's prepay fields into the request; only packageValue is a fixed string.
        PayReq request = new PayReq();
        request.appId = bean.getData().getAppid();
        request.partnerId = bean.getData().getPartnerid();
        request.prepayId = bean.getData().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getData().getNoncestr();
        request.timeStamp = bean.getData().getTimestamp();
        request.sign = bean.getData().getSign();
        wxApi.sendReq(request);
    }
}
