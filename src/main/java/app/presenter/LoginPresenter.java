/*
 * Handles the login screen. attach binds the form entity and one click listener, whose clicks open
 * registration, password recovery or the agreement page, or start a login. A login needs the
 * privacy checkbox ticked. doLogin then checks phone and password in loginForm and hands them,
 * with a client id, to LoginService. On success the user is saved, the session is refreshed, the
 * push id is reported if there is one, and the main screen replaces this one.
 */
package app.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import app.api.ApiRequests;
import app.service.LoginService;
import app.util.LocalStorage;
import app.util.UserSession;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.LoginRootBean;
import com.sellero.recovery.databinding.LoginBinding;
import com.sellero.recovery.entity.RFEntity;

import lib.base.app.core.ApiResponse;
import common.base.AppContextHolder;
import common.util.AppInstallUtils;
import common.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class LoginPresenter {

    public LoginBinding binding;

    /**
     * Bound to the layout in attach; doLogin reads the entered phone and password from it.
     */
    public RFEntity loginForm = new RFEntity();

    public AppCompatActivity activity;
    public LoginService loginService;

    public LoginPresenter(LoginBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
        this.loginService = new LoginService(activity);
    }

    /**
     * Dispatches by view id; ids not listed here are ignored.
     */
    private void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.register_btn) {
            Intent intent = new Intent("com.sellero.recovery.REG");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        } else if (id == R.id.forget) {
            Intent intent = new Intent("com.sellero.recovery.FIND_PASSWORD");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        } else if (id == R.id.login_btn) {

            // Login is blocked with a toast until the privacy checkbox is ticked.
            if (binding.checkBox.isChecked()) {
                doLogin();
            } else {
                ToastUtils.show(activity, "请先同意隐私协议，否则无法使用本应用");
            }

        } else if (id == R.id.tv_protocol) {
            Intent intent = new Intent("com.sellero.recovery.WEB");
            intent.putExtra("url", "https://app.example/agreement");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        }
    }

    public void attach() {

        binding.setOnClickListener(this::onClick);
        binding.setEntity(loginForm);
    }

    /**
     * Phone is checked before password, so with both empty only the phone hint shows. Each empty
     * field stops the request before it is sent.
     */
    public final void doLogin() {
        final String phone = loginForm.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(activity, R.string.phone_tips);
            return;
        }
        final String password = loginForm.getPassword();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(activity, R.string.pwd_tips);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("clientId", AppInstallUtils.getClientId(AppContextHolder.getContext()));
        loginService.login(params, this::onLoginSuccess);
    }

    private void onLoginSuccess(LoginRootBean.LoginBean bean) {

        // The user is stored and the session refreshed first, so the push request carries the new token.
        LocalStorage.saveLoginUser(bean);
        UserSession.refreshUser();
        // register the push id with the server
        final String registrationID = JPushInterface.getRegistrationID(AppContextHolder.getContext());
        // The push id is sent only when the push SDK returns one. Its response and errors are
        // ignored, so login continues either way.
        if (!TextUtils.isEmpty(registrationID)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("pushId", registrationID);
            ApiRequests.writePush(new Subscriber<ApiResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ApiResponse model) {

                }
            }, params);
        }

        // The main screen is started and this activity is finished, so going back does not return
        // to login.
        Intent intent = new Intent("com.sellero.recovery.MAIN");
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
    }

}
