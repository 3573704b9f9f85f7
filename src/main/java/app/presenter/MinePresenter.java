/*
 * Drives the "mine" screen of a fragment. bindViews gives the bound layout its title and one click
 * listener, and handleClick turns each tapped item into an implicit-intent activity launch.
 * loadUserInfo fetches the user's profile through ApiRequests, keeps the bean in userInfo, and
 * fills the binding's user data, avatar and authentication label. The binding and fragment from
 * the constructor are shared by every method, so the fragment must be attached to an activity when
 * a click arrives.
 */
package app.presenter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.MyRootBean;
import com.sellero.recovery.databinding.MyBinding;

import app.util.image.loader.ImageLoader;
import common.util.ToastUtils;
import app.util.VoidCallback;
import app.api.ApiRequests;

import rx.Subscriber;

public class MinePresenter {

    public MyBinding binding;
    /**
     * Holds the last successful profile response; stays null until loadUserInfo gets its first
     * successful answer.
     */
    public MyRootBean userInfo;
    public Fragment fragment;


    public MinePresenter(MyBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * One listener serves all menu items and tells them apart by view id. Each known id starts the
     * activity registered for its action string, then applies the same open animation. An id not
     * tested here does nothing. The animation call reads getActivity(), so this only works while
     * the fragment is attached.
     */
    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.order_dash) {
            Intent intent = new Intent("com.sellero.recovery.NEARBY_SITE_LIST");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.bill_barehouse) {
            Intent intent = new Intent("com.sellero.recovery.BILL");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.balance_barehouse) {
            Intent intent = new Intent("com.sellero.recovery.WALLET_HOME");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.service_item) {
            Intent intent = new Intent("com.sellero.recovery.SERVICE_ITEM");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.common_problem) {
            Intent intent = new Intent("com.sellero.recovery.COMMON_PROBLEM");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.business_card) {
            Intent intent = new Intent("com.sellero.recovery.BUSINESS_CARD");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.real_name_auth) {
            Intent intent = new Intent("com.sellero.recovery.REAL_NAME_AUTH");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.my_message) {
            Intent intent = new Intent("com.sellero.recovery.MY_MESSAGE");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.setting) {
            Intent intent = new Intent("com.sellero.recovery.SETTING");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        } else if (id == R.id.contract_community) {
            Intent intent = new Intent("com.sellero.recovery.CONTRACT_COMMUNITY");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
        }
    }

    public void bindViews() {
        binding.setTitle(fragment.getString(R.string.text_bottom_navi_mine));
        // Because handleClick tells clicks apart only by view id, a new menu item needs its own
        // branch there with an id and an action string.
        binding.setOnClickListener(this::handleClick);
    }

    /**
     * callback runs only for a successful response, and before the views are filled. It is not
     * called on a request error or on a non-success bean. An answer that arrives after the
     * fragment has left its activity is dropped.
     */
    public void loadUserInfo(VoidCallback callback) {
        ApiRequests.getMyInfo(new Subscriber<MyRootBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // isAdded is checked first because getActivity() gives no activity once the
                // fragment is detached, and the toast needs one.
                if (!fragment.isAdded()) {
                    return;
                }
                ToastUtils.show(fragment.getActivity(), R.string.label_server_error);
            }

            @Override
            public void onNext(MyRootBean bean) {
                if (!fragment.isAdded()) {
                    return;
                }
                if (bean.isSuccess()) {
                    callback.onDone();
                    userInfo = bean;
                    binding.setUserInfo(bean.getData());
                    ImageLoader.load(fragment.getActivity(), bean.getData().getImage(), binding.avatar);
                    // Auth status picks the label. 0 gives the not-authenticated text, 10 the
                    // passed text and 5 the waiting text. Any other value, for example 7, gives
                    // the reason text.
                    int auth = userInfo.getData().getAuthStatus();

                    if (auth == 0)
                        binding.topLabel.setText(R.string.text_not_auth);
                    else if (auth == 10)
                        binding.topLabel.setText(R.string.text_auth_pass);
                    else if (auth == 5)
                        binding.topLabel.setText(R.string.text_auth_wait);
                    else
                        binding.topLabel.setText(R.string.text_auth_reason);
                    // Only status 10 turns the label blue; every other status, including 5, uses
                    // the deep gray.
                    binding.topLabel.setTextColor(fragment.getResources().getColor(userInfo.getData().getAuthStatus() == 10 ? R.color.blue : R.color.text_gray_deep));
                } else {
                    // A non-success bean shows its own message, and userInfo and the views keep
                    // their earlier values.
                    ToastUtils.show(fragment.getActivity(), bean.getMessage());
                }
            }
        });
    }

}
