/*
 * Loads the list of service categories, shows it in a three-column grid with the server's
 * pre-checked entries selected, and lets the user toggle items and submit the chosen category ids.
 * bind wires the retry icons in the error and empty states and the confirm button, then starts
 * loadServices. A successful, non-empty load stores the response and runs setupList, which creates
 * items, the adapter and the grid; toggling and submitting then read the choice flags on those
 * items. submitSelection fills selectedIds, which submitCategories sends, and an empty selection
 * must first be confirmed in a dialog.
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
import com.sellero.recovery.adapter.ServiceItemAdapter;
import com.sellero.recovery.beans.ServiceItemRootBean;
import com.sellero.recovery.databinding.ServiceItemBinding;

import lib.base.app.core.ApiResponse;
import common.util.DensityUtil;
import common.util.ToastUtils;
import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class ServiceItemPresenter {
    private AppCompatActivity activity;
    private ServiceItemBinding binding;
    private List<ServiceItemRootBean.ServiceItemBean> items;
    private ServiceItemRootBean rootBean;
    private ServiceItemAdapter adapter;
    /**
     * Comma-joined category ids of the chosen items. submitSelection rebuilds it on each confirm
     * and submitCategories reads it, so submitCategories must run after submitSelection.
     */
    private String selectedIds;
    /**
     * A new dialog is created for each submission and dismissed in both onNext and onError.
     */
    private FeiLoadingDialog loadingDialog;
    private ImageView errorRetryIcon;
    private ImageView emptyRetryIcon;

    public ServiceItemPresenter(ServiceItemBinding binding, AppCompatActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    private void handleRetryClick(View view) {
        switch (view.getId()) {
            case R.id.uRecyclerView:
            case R.id.emptyImage:
                loadServices();
                break;
        }
    }

    private void handleSubmitClick(View view) {
        switch (view.getId()) {
            case R.id.confirmButton:
                submitSelection();
                break;
        }
    }

    public void bind() {
        // One listener serves both retry icons, the one in the error state and the one in the
        // empty state; handleRetryClick tells them apart by view id and reloads the whole list for
        // either.
        View.OnClickListener listener = view -> handleRetryClick(view);

        // state 1: error view
        View errorStateView = binding.multiStateView.getView(1);
        errorRetryIcon = errorStateView.findViewById(R.id.uRecyclerView);
        errorRetryIcon.setOnClickListener(listener);

        // state 2: empty view
        View emptyStateView = binding.multiStateView.getView(2);
        emptyRetryIcon = emptyStateView.findViewById(R.id.emptyImage);
        emptyRetryIcon.setOnClickListener(listener);

        binding.setOnClickListener(view -> handleSubmitClick(view));
        loadServices();
    }

    /**
     * Copies the server list into items, then, for each pre-checked id, marks the first item whose
     * categoryId equals it; the break stops at that first match. For ids ["4","9"] and items with
     * ids 2, 4 and 9, the second and third items start chosen. A null or empty id array leaves
     * every flag as the server sent it.
     */
    private void setupList() {
        items = new ArrayList<>();
        String[] checkedCategoryIds = rootBean.getData().getCategoryIds();
        items.addAll(rootBean.getData().getServiceData());

        if (checkedCategoryIds != null && checkedCategoryIds.length > 0) {
            for (int i = 0; i < checkedCategoryIds.length; i++) {
                for (int j = 0; j < items.size(); j++) {
                    ServiceItemRootBean.ServiceItemBean item = items.get(j);
                    if (checkedCategoryIds[i].equals(item.getCategoryId())) {
                        item.setChoice(true);
                        break;
                    }
                }
            }
        }

        // The adapter reports taps by position, and toggleItem uses that position to index items;
        // the grid has 3 columns with 15 dp spacing converted to pixels.
        adapter = new ServiceItemAdapter(activity, items, position -> toggleItem(position));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dp2px(activity, 15f), false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);
        // Shows the initial selection in the title before the user taps anything.
        refreshSelectedNames();
    }

    /**
     * Flips one flag, redraws only that cell and rebuilds the title, so the title always matches
     * the current flags.
     */
    private void toggleItem(int position) {
        ServiceItemRootBean.ServiceItemBean item = items.get(position);
        item.setChoice(!item.isChoice());
        adapter.notifyItemChanged(position);
        refreshSelectedNames();
    }

    /**
     * Joins the names of the chosen items in list order with a spaced bar separator. With A and C
     * chosen the title becomes "A   |    C"; with nothing chosen it is empty.
     */
    private void refreshSelectedNames() {
        String names = "";
        for (int i = 0; i < items.size(); i++) {
            ServiceItemRootBean.ServiceItemBean item = items.get(i);
            if (item.isChoice()) {
                if (TextUtils.isEmpty(names)) {
                    names = item.getName();
                } else {
                    names = names + "   |    " + item.getName();
                }
            }
        }
        binding.titleView.setText(names);
    }

    // View states: 0 content, 1 error, 2 empty, 3 loading
    private void loadServices() {
        // Shows the loading state before the request; each outcome below replaces it.
        binding.multiStateView.setViewState(3);
        ApiRequests.getServiceItems(new Subscriber<ServiceItemRootBean>() {
            @Override
            public void onNext(ServiceItemRootBean response) {
                if (response.isSuccess()) {
                    // An empty list shows the empty state and leaves rootBean and the grid
                    // untouched; a response that is not a success shows the error state.
                    if (response.getData().getServiceData().isEmpty()) {
                        binding.multiStateView.setViewState(2);
                    } else {
                        rootBean = response;
                        binding.multiStateView.setViewState(0);
                        setupList();
                    }
                } else {
                    binding.multiStateView.setViewState(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                binding.multiStateView.setViewState(1);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Joins the categoryId of each chosen item with commas in list order; for example, items 3 and
     * 7 chosen gives "3,7".
     */
    private void submitSelection() {
        selectedIds = "";
        for (int i = 0; i < items.size(); i++) {
            ServiceItemRootBean.ServiceItemBean item = items.get(i);
            if (item.isChoice()) {
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = item.getCategoryId();
                } else {
                    selectedIds = selectedIds + "," + item.getCategoryId();
                }
            }
        }

        // When nothing is chosen the user is asked to confirm, and confirming still submits,
        // sending an empty categoryIds value.
        if (TextUtils.isEmpty(selectedIds)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.common_success);
            builder.setMessage(R.string.nothing_item_checked);
            builder.setNegativeButton(R.string.common_cancel, null);
            builder.setPositiveButton(R.string.common_confirm,
                    (dialog, which) -> handleConfirmSubmit(dialog, which));
            builder.create().show();
        } else {
            submitCategories();
        }
    }

    private void handleConfirmSubmit(DialogInterface dialog, int which) {
        dialog.dismiss();
        submitCategories();
    }

    private void submitCategories() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIds", selectedIds);

        loadingDialog = new FeiLoadingDialog.Builder().build(activity);
        loadingDialog.show();

        // On success the server's message appears in a dialog whose only button closes the screen.
        // A response that is not a success toasts its message, and a transport error toasts a
        // generic failure string.
        ApiRequests.confirmService(new Subscriber<ApiResponse>() {
            @Override
            public void onNext(ApiResponse response) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.common_success);
                    builder.setMessage(response.getMessage());
                    builder.setNegativeButton(R.string.common_confirm,
                            (dialog, which) -> finishActivity(dialog, which));
                    builder.create().show();
                } else {
                    ToastUtils.show(activity, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtils.show(activity, R.string.app_load_failure);
            }

            @Override
            public void onCompleted() {
            }

            private void finishActivity(DialogInterface dialog, int which) {
                dialog.dismiss();
                activity.finish();
                activity.overridePendingTransition(R.anim.base_alpha_zoom_in, R.anim.base_alpha_zoom_out);
            }
        }, params);
    }
}
