/*
 * Lets the user pick communities from a three-column grid and submit them for audit. init hooks
 * retry taps on the error and empty state views and the confirm button, then loadCommunityData
 * fetches the data. On success, refreshCommunities builds the grid from the full list and writes
 * the names from myList into the title. Tapping a cell toggles its choice flag in place.
 * submitSelection joins the chosen ids into selectedIds, asking for confirmation when none are
 * chosen. submitChoice posts them behind a loading dialog and closes the activity once the user
 * acknowledges success.
 */
package app.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sellero.common.view.FeiLoadingDialog;
import com.sellero.common.view.recyclerview.GridSpacingItemDecoration;
import com.sellero.recovery.R;
import com.sellero.recovery.adapter.ContractCommunityAdapter;
import com.sellero.recovery.beans.ContractCommunityRootBean;
import com.sellero.recovery.databinding.ServiceItemBinding;

import lib.base.app.core.ApiResponse;
import common.util.DensityUtil;
import common.util.ToastUtils;
import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class ContractCommunityPresenter {

    public ServiceItemBinding binding;

    public AppCompatActivity activity;

    /**
     * Last successful response. refreshCommunities reads both of its lists, so it has to be set
     * before that call.
     */
    public ContractCommunityRootBean communityData;

    /**
     * A new list holding the response's beans, shared by the adapter and the selection logic.
     * Choice flags are toggled directly on these beans.
     */
    public List<ContractCommunityRootBean.CommunityBean> communities;

    public ContractCommunityAdapter communityAdapter;

    /**
     * Comma-joined ids built by submitSelection and read by submitChoice. An empty string means
     * nothing was chosen.
     */
    public String selectedIds;

    public FeiLoadingDialog loadingDialog;

    public ContractCommunityPresenter(ServiceItemBinding binding, AppCompatActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    public ImageView errorRetryIcon;
    public ImageView emptyRetryIcon;

    /**
     * Looks up the retry icons inside the error view (state 1) and the empty view (state 2) of the
     * multi-state view, then starts the first load.
     */
    public void init() {
        // view states: 0 content, 1 error, 2 empty, 3 loading
        errorRetryIcon = binding.multiStateView.getView(1).findViewById(R.id.uRecyclerView);
        errorRetryIcon.setOnClickListener(v -> onRetryClick(v));
        emptyRetryIcon = binding.multiStateView.getView(2).findViewById(R.id.emptyImage);
        emptyRetryIcon.setOnClickListener(v -> onRetryClick(v));
        // The binding's listener handles several views. Only confirmButton submits.
        binding.setOnClickListener(v -> onConfirmClick(v));

        loadCommunityData();
    }

    /**
     * Both retry icons share this handler, and the id check lets only those two views reload.
     */
    private void onRetryClick(View v) {
        int id = v.getId();
        if (id == R.id.uRecyclerView || id == R.id.emptyImage) {
            loadCommunityData();
        }
    }

    private void onConfirmClick(View view) {
        if (view.getId() == R.id.confirmButton) {
            submitSelection();
        }
    }

    /**
     * Switches to the loading state on every call, so a retry from the error or empty view shows
     * progress until the response arrives.
     */
    public final void loadCommunityData() {
        binding.multiStateView.setViewState(3);
        ApiRequests.getContractCommunity(new Subscriber<ContractCommunityRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                binding.multiStateView.setViewState(1);
            }

            @Override
            public void onNext(ContractCommunityRootBean response) {
                // An unsuccessful response shows the same error state as a network failure, and
                // that view's icon retries.
                if (response.isSuccess()) {
                    communityData = response;
                    binding.multiStateView.setViewState(0);
                    refreshCommunities();
                } else {
                    binding.multiStateView.setViewState(1);
                }
            }
        });
    }

    public final void refreshCommunities() {
        // Builds a new list and adapter from communityData on each call, replacing the previous
        // ones on the RecyclerView.
        communities = new ArrayList<>();
        communities.addAll(communityData.getData().getList());
        communityAdapter = new ContractCommunityAdapter(activity, communities,
                position -> onSelectedCommunity(position));
        // The decoration's span of 3 matches the GridLayoutManager below, so the 15 dp gaps fall
        // between the three columns.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dp2px(activity, 15.0F),
                false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(communityAdapter);
        // myList only feeds the title text. It does not preset any choice in the grid.
        List<ContractCommunityRootBean.CommunityBean> choiceList = communityData.getData().getMyList();
        String titleText = "";
        // The first name is taken bare and later names are appended after the separator, so there
        // is no leading separator. Example: names A, B and C give A, separator, B, separator, C.
        for (int i = 0; i < choiceList.size(); i++) {
            ContractCommunityRootBean.CommunityBean bean = choiceList.get(i);
            if (TextUtils.isEmpty(titleText)) {
                titleText = bean.getCommunityName();
                continue;
            }
            titleText = titleText + "   |    " + bean.getCommunityName();
        }
        binding.titleView.setText(titleText);
    }

    /**
     * The flag toggled here is what submitSelection reads later. Only the tapped cell is redrawn.
     */
    private void onSelectedCommunity(int position) {
        ContractCommunityRootBean.CommunityBean bean = communities.get(position);
        bean.setChoice(!bean.isChoice());
        communityAdapter.notifyItemChanged(position);
    }

    /**
     * Joins the ids of the chosen beans in list order. Example: chosen beans with ids 4 and 9, in
     * that order, give "4,9".
     */
    public final void submitSelection() {
        selectedIds = "";
        for (int i = 0; i < communities.size(); i++) {
            ContractCommunityRootBean.CommunityBean bean = communities.get(i);
            if (bean.isChoice()) {
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = bean.getCommunityId();
                } else {
                    selectedIds = selectedIds + "," + bean.getCommunityId();
                }
            }
        }
        // With nothing chosen, the user must confirm first. Cancel changes nothing, while confirm
        // submits the empty string.
        if (TextUtils.isEmpty(selectedIds)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.notice);
            builder.setMessage(R.string.start_yapam_pay_desc);
            builder.setNegativeButton(R.string.btn_cancel, null);
            builder.setPositiveButton(R.string.btn_confirm, (dialog, which) -> onEmptySelectionConfirm(dialog, which));
            builder.create().show();
        } else {
            submitChoice();
        }
    }

    private void onEmptySelectionConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        submitChoice();
    }

    /**
     * Sends selectedIds as communityIds. The loading dialog is dismissed first on both the error
     * and the response path, before any toast or dialog.
     */
    public final void submitChoice() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("communityIds", selectedIds);

        loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        loadingDialog.show();
        ApiRequests.submitCommunityAudit(new Subscriber<ApiResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.error_action);
            }

            @Override
            public void onNext(ApiResponse response) {
                loadingDialog.dismiss();
                // The success dialog shows the server's message, and its single button closes the
                // activity.
                if (response.isSuccess()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.notice);
                    builder.setMessage(response.getMessage());
                    builder.setNegativeButton(R.string.btn_confirm, (dialog, which) -> onSubmitSuccessConfirm(dialog, which));
                    builder.create().show();
                } else {
                    ToastUtils.show(activity, response.getMessage());
                }
            }
        }, param);
    }

    /**
     * The transition override right after finish sets the exit animation for this activity.
     */
    private void onSubmitSuccessConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
