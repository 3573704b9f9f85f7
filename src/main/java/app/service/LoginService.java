/*
 * Sends the sign-in, registration, SMS code, password reset and real-name verification requests.
 * Every request uses a Reply subscriber that checks isSuccess before calling back; login passes
 * the answer's data on, while the others go through done and report only that they finished.
 * Refusals and request errors show a toast through the Context given at construction and never
 * reach the caller's callback.
 */
package app.service;

import android.content.Context;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.AuthRootBean;
import com.sellero.recovery.beans.LoginRootBean;

import app.api.ApiRequests;
import app.util.VoidCallback;
import base.util.DebugLog;
import common.util.ToastUtils;
import lib.base.app.core.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * The account requests of the sign-in screens and of real-name verification. Each calls back only
 * when the server accepts; a refusal shows the server's message, a failed request a short toast.
 */
public class LoginService {

    public interface LoginCallback {
        void onLogin(LoginRootBean.LoginBean bean);
    }

    /**
     * Used by every Reply for its toasts, so it must stay valid until the last request answers.
     */
    private final Context context;

    public LoginService(Context context) {
        this.context = context;
    }

    public void login(Map<String, Object> params, LoginCallback callback) {
        // Each params map is copied into a new HashMap, so callers may pass any Map, and later
        // changes to their map do not reach the request.
        ApiRequests.login(new Reply<LoginRootBean>() {
            @Override
            void accepted(LoginRootBean answer) {
                callback.onLogin(answer.getData());
            }
        }, new HashMap<>(params));
    }

    public void register(Map<String, Object> params, VoidCallback callback) {
        ApiRequests.register(done(callback), new HashMap<>(params));
    }

    public void sendCode(String phone, VoidCallback callback) {
        // The SMS request carries only the phone number.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        ApiRequests.sendSms(done(callback), params);
    }

    public void resetPassword(Map<String, Object> params, VoidCallback callback) {
        ApiRequests.forgetPassword(done(callback), new HashMap<>(params));
    }

    /** Real-name verification through account/auth. */
    public void submit(Map<String, Object> params, VoidCallback callback) {
        // The type argument is named explicitly so that the shared reply is typed for AuthRootBean
        // answers.
        ApiRequests.authenticate(this.<AuthRootBean>done(callback), new HashMap<>(params));
    }

    /**
     * Shared reply for requests whose answer carries nothing the caller needs: success drops the
     * answer and calls onDone.
     */
    private <T extends ApiResponse> Reply<T> done(VoidCallback callback) {
        return new Reply<T>() {
            @Override
            void accepted(T answer) {
                callback.onDone();
            }
        };
    }

    /**
     * An inner class, not static, because it reads the enclosing service's context; subclasses
     * only say what acceptance does.
     */
    private abstract class Reply<T extends ApiResponse> extends Subscriber<T> {
        abstract void accepted(T answer);

        @Override
        public void onNext(T answer) {
            if (answer.isSuccess()) {
                accepted(answer);
            } else {
                // A refusal shows the server's message text, and the callback is not called.
                ToastUtils.show(context, answer.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error is logged before the fixed network toast, since the toast hides its cause.
            DebugLog.log("request failed: " + e);
            ToastUtils.show(context, R.string.network_error);
        }

        @Override
        public void onCompleted() {
        }
    }
}
