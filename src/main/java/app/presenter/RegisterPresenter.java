/*
 * Drives a registration screen: bindView creates the form entity and routes every click from the
 * binding into handleClick, which sends a verification code, submits the form, closes the screen
 * or opens the agreement page. Sending a code starts a countdown that a nested handler advances
 * once a second, keeping the send button disabled until it reaches zero. Submitting checks phone,
 * code and password in that order, then calls the login service, whose success callback shows a
 * dialog that leads to the login screen. The countdown value is static, so every presenter
 * instance in the process shares it.
 */
package app.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RegBinding;
import com.sellero.recovery.entity.RFEntity;

import common.util.ToastUtils;
import app.service.LoginService;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class RegisterPresenter {
    /**
     * Form model created in bindView and bound to the layout; its getters return what the user
     * typed. It must exist before any click is handled, which holds because bindView sets the
     * click listener in the same call.
     */
    private RFEntity entity;
    private RegBinding binding;
    private AppCompatActivity activity;
    private LoginService loginService;
    /**
     * Created together with the presenter, so the Handler attaches to the looper of the thread
     * that constructs it; every countdown tick runs on that thread and updates views.
     */
    private CountdownHandler handler = new CountdownHandler(this);
    /**
     * Seconds left before the send button is re-enabled. Being static, it keeps its value across
     * presenter instances and is set back to 60 only when a tick finds it at zero.
     */
    private static int countdownSeconds = 60;

    public RegisterPresenter(RegBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.loginService = new LoginService(activity);
    }

    /**
     * Runs as the send-code callback. It disables the button at once so a second tap cannot ask
     * for another code, then posts the first tick, which shows 60 and starts the chain.
     */
    private void startCountdown() {
        binding.sendCodeButton.setEnabled(false);
        ToastUtils.show(activity, R.string.vcode_tips);
        handler.sendEmptyMessage(101);
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.launchSecondary:
                // Only emptiness is checked here; a non-empty phone in any format is passed to
                // sendCode.
                String phone = entity.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(activity, R.string.phone_tips);
                    return;
                }
                loginService.sendCode(phone, () -> startCountdown());
                break;

            case R.id.primaryButton:
                // Registration is blocked until the agreement box is ticked; this toast uses a
                // literal string instead of a string resource.
                if (binding.agreeCheckBox.isChecked()) {
                    submitRegister();
                } else {
                    ToastUtils.show(activity, "请先同意隐私协议");
                }
                break;

            // Closes the screen with the same zoom transition used when leaving for the login
            // screen.
            case R.id.rightCustomView:
                activity.finish();
                activity.overridePendingTransition(R.anim.base_alpha_zoom_in, R.anim.base_alpha_zoom_out);
                break;

            case R.id.protocolText:
                Intent intent = new Intent("com.sellero.recovery.WEB");
                intent.putExtra("url", "https://service.example/agreement");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_alpha_zoom_in);
                break;
        }
    }

    /**
     * Starts the login screen by implicit action but does not finish this one, so the registration
     * screen stays underneath it in the back stack.
     */
    private void handleLoginConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent("com.sellero.recovery.LOGIN");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.base_alpha_zoom_in, R.anim.base_alpha_zoom_out);
    }

    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.common_success);
        builder.setMessage(R.string.register_success);
        builder.setPositiveButton(R.string.common_confirm,
                (dialog, which) -> handleLoginConfirm(dialog, which));
        builder.create().show();
    }

    public void bindView() {
        entity = new RFEntity();
        binding.setOnClickListener(view -> handleClick(view));
        binding.setEntity(entity);
    }

    /**
     * Checks stop at the first failure, and each one shows its own toast: empty phone, then empty
     * code, then empty password, then a password shorter than 6 characters. For example, "abc12"
     * has length 5 and is rejected, while "abc123" passes.
     */
    private void submitRegister() {
        String phone = entity.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(activity, R.string.phone_tips);
            return;
        }
        String code = entity.getVerifyCode();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(activity, R.string.vcode_obtain_right);
            return;
        }
        String password = entity.getPassword();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(activity, R.string.pwd_tips);
            return;
        }
        if (password.length() < 6) {
            ToastUtils.show(activity, R.string.pwd_tips_length);
            return;
        }

        // The keys phone, password and code make up the request parameters passed to register.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", code);
        // Registration goes through loginService.register. Its callback opens the success dialog, which
        // leads to the login screen.
        loginService.register(params, () -> showLoginDialog());
    }

    // Ticks the verification code countdown once per second on message 101
    private static class CountdownHandler extends Handler {
        /**
         * Weak, so a queued message does not keep the presenter reachable; once the presenter is
         * collected, the next tick returns early and the chain stops.
         */
        private WeakReference<RegisterPresenter> presenterRef;

        public CountdownHandler(RegisterPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 101) {
                RegisterPresenter presenter = presenterRef.get();
                if (presenter == null) return;
                // Each tick shows the current value, posts itself again one second later, then
                // decrements. Starting at 60, the button reads 60, 59, … 1; the tick that finds 0
                // resets the value to 60 and re-enables the button, about 60 seconds after the
                // first tick.
                if (RegisterPresenter.getCountdownSeconds() > 0) {
                    RegisterPresenter.getBinding(presenter).sendCodeButton.setText(
                            RegisterPresenter.getActivity(presenter)
                                    .getString(R.string.vcode_shot, String.valueOf(RegisterPresenter.getCountdownSeconds())));
                    RegisterPresenter.getBinding(presenter).sendCodeButton.setEnabled(false);
                    RegisterPresenter.getHandler(presenter).sendEmptyMessageDelayed(101, 1000);
                    RegisterPresenter.decrementCountdown();
                } else {
                    RegisterPresenter.setCountdownSeconds(60);
                    RegisterPresenter.getBinding(presenter).sendCodeButton.setText(
                            RegisterPresenter.getActivity(presenter).getString(R.string.vcode_obtain));
                    RegisterPresenter.getBinding(presenter).sendCodeButton.setEnabled(true);
                }
            }
        }
    }

    private static int getCountdownSeconds() {
        return countdownSeconds;
    }

    private static int setCountdownSeconds(int seconds) {
        countdownSeconds = seconds;
        return countdownSeconds;
    }

    /**
     * Post-decrement returns the value from before subtracting one; the handler ignores the
     * return.
     */
    private static int decrementCountdown() {
        return countdownSeconds--;
    }

    /**
     * These static accessors let the static nested handler reach the presenter's private fields
     * through its weak reference.
     */
    private static AppCompatActivity getActivity(RegisterPresenter presenter) {
        return presenter.activity;
    }

    private static RegBinding getBinding(RegisterPresenter presenter) {
        return presenter.binding;
    }

    private static CountdownHandler getHandler(RegisterPresenter presenter) {
        return presenter.handler;
    }
}
