/*
 * Runs the password-reset screen over an RFEntity bound to the layout. One click handler routes
 * the send-code, submit and close views. Sending a code goes through LoginService, whose callback
 * starts a one-second countdown that disables the send button. Submitting checks the password
 * length, passes phone, password and code to LoginService, and on success offers to open the login
 * screen. The countdown is kept in a static field and advanced by message 101 on CountdownHandler,
 * which holds the presenter only through a weak reference.
 */
package app.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.FindPasswordBinding;
import com.sellero.recovery.entity.RFEntity;

import common.util.ToastUtils;
import app.service.LoginService;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FindPasswordPresenter {

    public FindPasswordBinding binding;

    public AppCompatActivity activity;

    public RFEntity form;

    public LoginService loginService;

    public FindPasswordPresenter(FindPasswordBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Seconds left before the send button is enabled again. It is static, so every presenter and
     * handler reads and writes the same value. It is set back to 60 when it reaches zero.
     */
    public static int countdown = 60;
    /**
     * Created along with the presenter. The no-argument Handler constructor binds it to the looper
     * of the thread that constructs it.
     */
    public CountdownHandler timerHandler = new CountdownHandler(this);

    /**
     * Binds form to the layout, and sendCode and submitReset read the phone, password and code
     * from it.
     */
    public void init() {
        form = new RFEntity();
        loginService = new LoginService(activity);
        binding.setOnClickListener(v -> onClick(v));
        binding.setEntity(form);
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.nextAction) {
            sendCode();
        } else if (id == R.id.login) {
            submitReset();
        } else if (id == R.id.closeAction) {
            activity.finish();
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public final void sendCode() {
        String phoneNumber = form.getPhone();
        // The countdown is started from the callback handed to LoginService, not directly here.
        loginService.sendCode(phoneNumber, () -> startCountdown());
    }

    public final void submitReset() {
        // Only the length is checked here. Fewer than 6 characters shows a notice and sends
        // nothing.
        if (form.getPassword().length() < 6) {
            ToastUtils.show(activity, R.string.pwd_desc);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", form.getPhone());
        params.put("password", form.getPassword());
        params.put("code", form.getVerifyCode());
        loginService.resetPassword(params, () -> showResetSuccess());
    }

    private void showResetSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.notice);
        builder.setMessage(R.string.success_reset_pwd);
        builder.setPositiveButton(R.string.btn_confirm, (dialog, which) -> onLoginConfirm(dialog, which));
        builder.create().show();
    }

    private void onLoginConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Opens the login screen by its action string. This activity is not finished here.
        Intent loginIntent = new Intent("com.sellero.recovery.LOGIN");
        activity.startActivity(loginIntent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void startCountdown() {
        ToastUtils.show(activity, R.string.success_send_code);
        // 101 is the only message the handler acts on. Sending it now shows the current countdown
        // value at once.
        timerHandler.sendEmptyMessage(101);
    }

    public static class CountdownHandler extends Handler {

        public WeakReference<FindPasswordPresenter> presenterRef;

        public CountdownHandler(FindPasswordPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FindPasswordPresenter presenter;
            // The weak reference lets the presenter be collected. Once it is, the tick is ignored
            // and no further tick is scheduled, so the chain stops.
            if (msg.what == 101 && (presenter = presenterRef.get()) != null) {
                // Each tick shows the value, disables the button, schedules the next tick one
                // second later and then decrements. Example: from 60 the button shows 60, 59 and
                // so on down to 1. The tick that finds 0 restores the label and enables the
                // button, about 60 seconds in.
                if (countdown > 0) {
                    presenter.binding.nextButton.setText(
                            presenter.getActivity().getString(R.string.code_countdown, String.valueOf(countdown)));
                    presenter.binding.nextButton.setEnabled(false);
                    presenter.getTimerHandler().sendEmptyMessageDelayed(101, 1000L);
                    countdown--;
                } else {
                    // Resetting here readies the next send to count from 60 again.
                    countdown = 60;
                    presenter.getBinding().nextButton.setText(
                            presenter.getActivity().getString(R.string.btn_send_code));
                    presenter.getBinding().nextButton.setEnabled(true);
                }
            }
        }
    }


    public FindPasswordBinding getBinding() {
        return binding;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public CountdownHandler getTimerHandler() {
        return timerHandler;
    }

    public static int getCountdown() {
        return countdown;
    }

    public static int setCountdown(int bound) {
        countdown = bound;
        return countdown;
    }

    /**
     * Returns the value from before the decrement.
     */
    public static int decrementCountdown() {
        return countdown--;
    }
}
