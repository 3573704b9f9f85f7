/*
 * Runs the change-phone screen: bindPhoneNumber binds an entity and one click handler, the send
 * button requests an SMS code for the new number, and the next button submits that number with the
 * code. A successful SMS request starts a countdown that CountdownHandler advances once per second
 * and that re-enables the send button when it ends. A successful change shows a dialog whose OK
 * button clears local prefs and the cached user, closes the page and posts an event. Both requests
 * share one loading dialog created on first use.
 */
package app.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellero.common.view.FeiLoadingDialog;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ChangePhoneBinding;
import com.sellero.recovery.entity.ChangePhoneEntity;

import app.api.ApiRequests;
import app.util.LocalStorage;
import app.util.UserSession;
import lib.base.app.core.ApiResponse;
import app.core.common.data.event.EventMessage;
import common.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class ChangePhonePresenter {

    /**
     * Static, so every instance shares the countdown. It returns to 60 when a countdown finishes
     * or its page is gone.
     */
    private static int countdownSeconds = 60;
    private AppCompatActivity activity;
    private ChangePhoneBinding binding;
    private FeiLoadingDialog loadingDialog;

    private ChangePhoneEntity phoneEntity;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the presenter.
     */
    private CountdownHandler countdownHandler = new CountdownHandler(this);

    public ChangePhonePresenter(ChangePhoneBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void onClick(View view) {
        switch (view.getId()) {
            default:
                break;

            case R.id.send_code_button:
            // Both send buttons start the same request.
            case R.id.send_code_button2:
                // 点击按钮发送短信验证码
                sendVerificationCode();
                break;

            case R.id.next_button:
                // 点击按钮校验验证码并修改手机号
                verifyCodeAndChange();
                break;
        }
    }

    /**
     * No click listener is bound before this runs, so onClick never reads phoneEntity before it
     * exists.
     */
    public void bindPhoneNumber(String phone) {
        phoneEntity = new ChangePhoneEntity();
        phoneEntity.setOldPhone(phone);
        // 绑定数据变量
        binding.setOnClickListener(this::onClick);
        binding.setEntity(phoneEntity);
    }

    private void sendVerificationCode() {
        String phone = phoneEntity.getNewPhone();
        // Only an empty new number is refused locally; other text is sent as typed.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(activity, R.string.phone_number_error);
            return;
        }

        // 禁止点击，防重复操作
        binding.sendCodeButton.setEnabled(false);
        // Built on first use and reused by both requests in this presenter.
        if (loadingDialog == null) {
            loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        }
        loadingDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);

        // 验证手机号，并发送短信验证码
        ApiRequests.sendSms(new Subscriber<ApiResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.unknown_error);
                // Every path that does not start the countdown re-enables the button: this one and
                // the failed reply below.
                binding.sendCodeButton.setEnabled(true);
            }

            @Override
            public void onNext(ApiResponse response) {
                loadingDialog.dismiss();
                // The server message is shown whether or not the request succeeded.
                ToastUtils.show(activity, response.getMessage());
                if (response.isSuccess()) {
                    // The first message is handled without delay and drops the count from 60 to
                    // 59; the button stays disabled until the handler ends the run.
                    countdownHandler.sendEmptyMessage(888);
                } else {
                    binding.sendCodeButton.setEnabled(true);
                }
            }
        }, params);
    }

    private void verifyCodeAndChange() {
        String phone = phoneEntity.getNewPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(activity, R.string.phone_number_empty);
            return;
        }

        // Only an empty code is refused here; the code text is sent with the number in params.
        String code = phoneEntity.getVerifyCode();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(activity, R.string.auth_code_error);
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        }
        loadingDialog.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);

        // 校验短信验证码，并更新联系方式
        ApiRequests.updatePhone(new Subscriber<ApiResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.show(activity, R.string.unknown_error);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(ApiResponse response) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // 成功，弹出不可取消的提示框
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.warm_tip)
                            .setMessage(R.string.mobile_changed)
                            .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                                dialog.dismiss();
                                // 清除本地数据并关闭页面
                                LocalStorage.clearPrefs(activity);
                                UserSession.evictCachedUser();
                                activity.finish();
                                // 发送手机号修改成功事件
                                EventMessage<String> eventMessage = new EventMessage<>();
                                eventMessage.code = 831;
                                EventBus.getDefault().post(eventMessage);
                            }).setCancelable(false)
                            .create()
                            .show();
                } else {
                    ToastUtils.show(activity, response.getMessage());
                }
            }
        }, params);
    }


    /**
     * 设置按钮倒数60后可以重新发送
     */
    private static class CountdownHandler extends Handler {
        /**
         * A weak reference, so delayed messages queued on the handler do not keep the presenter or
         * its activity reachable.
         */
        private WeakReference<ChangePhonePresenter> presenterRef;

        CountdownHandler(ChangePhonePresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Other message codes are ignored.
            if (msg.what == 888) {
                ChangePhonePresenter presenter = presenterRef.get();
                if (presenter == null) {
                    // The page is gone: the countdown stops and starts from 60 next time.
                    countdownSeconds = 60;
                } else if (countdownSeconds > 1) {
                    // Counts down one step and shows the new value: the button reads 59 first and
                    // 1 last, about 58 seconds later.
                    countdownSeconds--;
                    presenter.binding.sendCodeButton.setText(presenter.activity.getString(
                            R.string.retry_after_seconds, String.valueOf(countdownSeconds)));
                    presenter.countdownHandler.sendEmptyMessageDelayed(888, 1000L);
                } else {
                    // When the count reaches 1, the next message resets it to 60 and restores the
                    // button, about 59 seconds after the first message; no further message is
                    // queued.
                    countdownSeconds = 60;
                    presenter.binding.sendCodeButton.setEnabled(true);
                    presenter.binding.sendCodeButton.setText(R.string.send_code);
                }
            }
        }
    }
}
