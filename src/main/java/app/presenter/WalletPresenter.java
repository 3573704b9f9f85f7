/*
 * Loads the user's wallet and shows it through data binding, with loading, content and error
 * states. bindView wires the page clicks and the error state's retry icon, then loads; reload and
 * the retry icon show the loading state and request again. Clicks open the recharge or withdrawal
 * screens, or show the rules text from the last successful load.
 */
package app.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.WalletRootBean;
import com.sellero.recovery.databinding.WalletHomeBinding;

import app.api.ApiRequests;

import rx.Subscriber;

public class WalletPresenter {
    /**
     * Set only on a successful load; the rules dialog reads its description from it.
     */
    private WalletRootBean walletData;
    private WalletHomeBinding binding;
    private AppCompatActivity activity;
    private TextView errorText;
    private ImageView refreshIcon;

    public WalletPresenter(WalletHomeBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            // The view with id refreshView opens the recharge screen.
            case R.id.refreshView:
                Intent intent = new Intent("com.sellero.recovery.RECHARGE");
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_alpha_zoom_in);
                break;

            case R.id.withdrawalText:
                Intent withdrawalIntent = new Intent("com.sellero.recovery.WITHDRAWAL");
                activity.startActivity(withdrawalIntent);
                activity.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_alpha_zoom_in);
                break;

            case R.id.rechargeDescription:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.rule_description);
                // Needs walletData from a successful load; the dialog has only a confirm button,
                // which closes it.
                builder.setMessage(walletData.getData().getRulesRecovery().getDescription());
                builder.setPositiveButton(R.string.common_confirm, null);
                builder.create().show();
                break;
        }
    }

    // View states: 0 content, 1 error, 3 loading
    private void handleRefreshClick(View view) {
        binding.stateView.setViewState(3);
        loadWallet();
    }

    public void bindView() {
        binding.setOnClicklistener(view -> handleClick(view));
        // errorText is the error state's message view. It is written only when loading fails.
        View errorState = binding.stateView.getView(1);
        errorText = errorState.findViewById(R.id.errorText);
        refreshIcon = errorState.findViewById(R.id.uRecyclerView);
        refreshIcon.setOnClickListener(view -> handleRefreshClick(view));
        binding.stateView.setViewState(3);
        loadWallet();
    }

    private void loadWallet() {
        ApiRequests.getWallet(new Subscriber<WalletRootBean>() {
            @Override
            public void onNext(WalletRootBean response) {
                // A response that is not a success shows the server's own message in the error
                // view, while a transport error shows a generic failure string.
                if (response.isSuccess()) {
                    binding.stateView.setViewState(0);
                    walletData = response;
                    binding.setWalletData(response.getData());
                } else {
                    binding.stateView.setViewState(1);
                    errorText.setText(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.stateView.setViewState(1);
                errorText.setText(R.string.app_load_failure);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Public entry point with the same effect as the retry icon, for callers outside the
     * presenter.
     */
    public void reload() {
        binding.stateView.setViewState(3);
        loadWallet();
    }
}
