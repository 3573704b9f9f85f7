/*
 * Runs the withdrawal page: initView wires the error page retry, binds a WithdrawalEntity and the
 * click handler, then loadWithdrawal fetches the available amount and binds it. The submit button
 * asks for confirmation with the server's remarks and then runs submitWithdrawal; the all button
 * copies the available amount into the entity. queryResult, set by the latest successful load, is
 * read by both buttons and by the limit check. A successful withdrawal posts an event and reloads
 * the page.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellero.common.view.FeiLoadingDialog;
import com.sellero.recovery.R;
import com.sellero.recovery.beans.QueryWithdrawalRootBean;
import com.sellero.recovery.databinding.WithdrawalBinding;
import com.sellero.recovery.entity.WithdrawalEntity;

import app.api.ApiRequests;
import lib.base.app.core.ApiResponse;
import app.core.common.data.event.EventMessage;
import common.util.AppInstallUtils;
import common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;

import rx.Subscriber;

public class WithdrawalPresenter {

    private FeiLoadingDialog loadingDialog;
    private AppCompatActivity activity;

    private WithdrawalBinding binding;
    private WithdrawalEntity withdrawalEntity;
    /**
     * Holds the last successful load; a failed load leaves the earlier value in place.
     */
    private QueryWithdrawalRootBean queryResult;
    private TextView messageView;
    private ImageView refreshButton;

    public WithdrawalPresenter(WithdrawalBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void onViewClick(View view) {
        switch (view.getId()) {

            default:
                break;

            case R.id.submit_button:
                // The keyboard is closed before the confirmation dialog appears.
                AppInstallUtils.hideKeyboard(activity, binding.accountInput);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.warm_tip)
                        // 设置提示框消息
                        .setMessage(queryResult.getData().getRemarks())
                        // 设置提示框 取消按钮
                        .setNegativeButton(R.string.cancel, null)
                        // 设置提示框 确定按钮
                        .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                            dialog.dismiss();
                            // The amount checks run only after the user confirms, inside
                            // submitWithdrawal.
                            submitWithdrawal();
                        })
                        .create()
                        .show();
                break;

            case R.id.all_button:
                // Copies the full available amount as the requested amount; submitting it passes
                // the limit check, since equal values compare as 0.
                withdrawalEntity.setAmount(queryResult.getData().getAmount());
                break;
        }
    }

    private void onRefreshClick(View view) {
        // Shows the loading state before the reload, which replaces it with content or the error
        // page.
        binding.stateView.setViewState(3);
        loadWithdrawal();
    }

    /**
     * Rejects an empty amount or one that is not a number first, then any amount above the
     * available balance. Nothing is sent unless both checks pass.
     */
    private void submitWithdrawal() {

        if (TextUtils.isEmpty(withdrawalEntity.getAmount())) {
            ToastUtils.show(activity, R.string.empty_withdraw_amount);
            return;
        }

        // Compared as BigDecimal, so there is no floating-point rounding. With 50.5 available,
        // 50.50 passes and 50.51 is rejected. Text that is not a decimal number, such as a lone
        // ".", is refused like an empty amount.
        BigDecimal available = new BigDecimal(queryResult.getData().getAmount());
        BigDecimal requested;
        try {
            requested = new BigDecimal(withdrawalEntity.getAmount());
        } catch (NumberFormatException e) {
            ToastUtils.show(activity, R.string.empty_withdraw_amount);
            return;
        }
        // compareTo < 0 means the request is larger than the balance, e.g. 100 against 80.
        if (available.compareTo(requested) < 0) {
            ToastUtils.show(activity, R.string.exceed_limit);
            return;
        }

        // A new dialog is built for each submission, and both callbacks dismiss that same one.
        loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        HashMap<String, Object> params = new HashMap<>();
        // The text as typed is sent, not the parsed BigDecimal, so 50.50 goes out as "50.50".
        params.put("amount", withdrawalEntity.getAmount());
        loadingDialog.show();

        ApiRequests.confirmWithdrawal(new Subscriber<ApiResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.unknown_error);
            }

            @Override
            public void onNext(ApiResponse response) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, response.getMessage());
                if (response.isSuccess()) {
                    // 发送提现成功事件
                    EventMessage<String> event = new EventMessage<>();
                    // The number 904 identifies this event to its receivers.
                    event.code = 904;
                    EventBus.getDefault().post(event);

                    // 清空输入框，并且刷新页面
                    withdrawalEntity.setAmount("");
                    binding.stateView.setViewState(3);
                    loadWithdrawal();
                }
            }
        }, params);
    }

    public void initView() {
        // 状态页：0 内容，1 错误，3 加载中
        View errorView = binding.stateView.getView(1);
        // messageView is looked up here and written by the loadWithdrawal callbacks, so this must
        // run before the first load.
        messageView = errorView.findViewById(R.id.empty_text);
        refreshButton = errorView.findViewById(R.id.empty_retry_button);
        refreshButton.setOnClickListener(this::onRefreshClick);

        // The entity is created here, before the click handler is bound, so onViewClick and
        // submitWithdrawal can use it.
        withdrawalEntity = new WithdrawalEntity();
        binding.setWithdrawal(withdrawalEntity);
        binding.setOnClickListener(this::onViewClick);

        binding.stateView.setViewState(3);
        loadWithdrawal();
    }

    private void loadWithdrawal() {
        ApiRequests.applyWithdrawal(new Subscriber<QueryWithdrawalRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.stateView.setViewState(1);
                messageView.setText(R.string.unknown_error);
            }

            @Override
            public void onNext(QueryWithdrawalRootBean rootBean) {
                if (rootBean.isSuccess()) {
                    binding.stateView.setViewState(0);
                    // Stored before binding, so later clicks read the same data the page shows.
                    queryResult = rootBean;
                    binding.setWithdrawalData(queryResult.getData());
                } else {
                    binding.stateView.setViewState(1);
                    // The server message is shown on the error page, whose retry icon was wired in
                    // initView.
                    messageView.setText(rootBean.getMessage());
                }
            }
        });
    }
}
