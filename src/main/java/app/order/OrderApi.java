/*
 * Wraps one order-list request so a screen receives a single callback per outcome. requestOrders
 * hands params to ApiRequests.getMyOrders with a subscriber that sorts the answer by isSuccess
 * into onSuccess or onFailure, and turns any request error into onFailure with a string from the
 * fragment's resources.
 */
package app.order;

import androidx.fragment.app.Fragment;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.MyOrderRootBean;

import app.api.ApiRequests;

import java.util.HashMap;

import rx.Subscriber;

/**
 * The order list request of one screen: the body on success, else the server's message or, when
 * the request fails, a network message.
 */
public class OrderApi {

    /**
     * Used only to read the error string; the fragment must still be attached when an error
     * arrives, since getString reads its resources.
     */
    public Fragment fragment;

    public OrderApi(Fragment fragment) {
        this.fragment = fragment;
    }

    public void requestOrders(HashMap<String, Object> params, OrderCallback callback) {
        ApiRequests.getMyOrders(new Subscriber<MyOrderRootBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(fragment.getString(R.string.label_server_error));
            }

            @Override
            public void onNext(MyOrderRootBean body) {
                // A body the server marks as failed still arrives through onNext, so success is
                // decided here and not by the transport.
                if (body.isSuccess()) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body.getMessage());
                }
            }
        }, params);
    }

    public interface OrderCallback {
        void onFailure(String msg);

        void onSuccess(MyOrderRootBean body);
    }
}
