/*
 * Loads and pages a fragment's order list for one status through OrderApi, showing loading, error,
 * empty or content states in a multi-state view. setupViews must run first, since it creates the
 * orders list and adapter and finds the error and empty views whose icons retry the load.
 * loadOrders fetches page one and replaces the list, and loadMoreOrders appends later pages until
 * pageCount is reached. The refreshing flag, set by pull-to-refresh, tells loadOrders to skip the
 * loading state and to end the refresh animation when the answer arrives. updateOrderStatus and
 * removeOrder each edit a single order in place.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.OrderListAdapter;
import com.sellero.recovery.beans.MyOrderRootBean;
import com.sellero.recovery.beans.OrderBean;
import com.sellero.recovery.databinding.OrderSubBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import common.base.AppContextHolder;
import common.util.ToastUtils;
import app.util.VoidCallback;
import app.util.LocalStorage;
import app.model.LocationPoint;
import app.order.OrderApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListPresenter {

    public int page = 1;
    public int pageCount = 1;
    public OrderSubBinding binding;
    public ImageView errorIcon, emptyIcon;
    public TextView errorText, emptyText;
    /**
     * Sent as the "status" parameter of each request, so one presenter lists orders of a single
     * status.
     */
    public String orderStatus;

    public List<OrderBean> orders;
    public OrderListAdapter adapter;

    public OrderApi orderApi;
    /**
     * True only from a pull-to-refresh until its answer arrives; both loadOrders callbacks reset
     * it.
     */
    public boolean refreshing = false;
    /**
     * The callback of the latest loadOrders call, reused by the retry icons and by
     * pull-to-refresh.
     */
    public VoidCallback refreshCallback;

    public Fragment fragment;
    public LocationPoint location;


    public OrderListPresenter(OrderSubBinding binding, Fragment fragment, String orderStatus) {
        this.binding = binding;
        this.fragment = fragment;
        this.orderStatus = orderStatus;
        this.orderApi = new OrderApi(fragment);
    }

    /**
     * The error and empty icons both retry: they show the loading state and rerun loadOrders with
     * the stored callback.
     */
    private void onErrorRetryClick(View view) {
        // 3: loading state
        binding.multiStateView.setViewState(3);
        loadOrders(refreshCallback);
    }

    private void onEmptyRetryClick(View view) {
        binding.multiStateView.setViewState(3);
        loadOrders(refreshCallback);
    }

    private void onRefresh(RefreshLayout layout) {
        refreshing = true;
        loadOrders(refreshCallback);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadMoreOrders();
    }

    /**
     * Marks the first order with this id by setting status 110 and the cancel text, refreshing
     * only that row. An empty id, or an id not in the list, changes nothing.
     */
    public void updateOrderStatus(String id) {

        if (TextUtils.isEmpty(id)) return;
        for (int i = 0; i < orders.size(); i++) {
            OrderBean order = orders.get(i);
            if (id.equals(order.getId())) {
                order.setStatus(110);
                order.setStatusText(fragment.getString(R.string.order_status_cancel));
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes only the first matching order and notifies its position, so the rows after it shift
     * up without a full rebind.
     */
    public void removeOrder(String id) {
        if (TextUtils.isEmpty(id)) return;
        for (int i = 0; i < orders.size(); i++) {
            OrderBean order = orders.get(i);
            if (id.equals(order.getId())) {
                orders.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setupViews() {

        orders = new ArrayList<>();
        adapter = new OrderListAdapter(orders, fragment.getActivity(), null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(AppContextHolder.getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(fragment.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.divider_line));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        // 1: error state view
        View errorView = binding.multiStateView.getView(1);
        errorIcon = errorView.findViewById(R.id.error_icon);
        errorIcon.setOnClickListener(this::onErrorRetryClick);
        errorText = errorView.findViewById(R.id.error_text);

        // 2: empty state view
        View emptyView = binding.multiStateView.getView(2);
        emptyIcon = emptyView.findViewById(R.id.empty_icon);
        emptyIcon.setOnClickListener(this::onEmptyRetryClick);
        emptyText = emptyView.findViewById(R.id.empty_text);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    public void loadOrders(VoidCallback callback) {
        {
            this.refreshCallback = callback;
            // The saved location is read once and kept. If none is saved, lat and lng are left out
            // and the request is sent without them.
            if (location == null) {
                location = LocalStorage.getSavedLocation();
            }
            page = 1;
            pageCount = 1;
            HashMap<String, Object> param = new HashMap<>();
            param.put("page", page);
            param.put("pageSize", 20);
            param.put("status", orderStatus);
            if (location != null) {
                param.put("lat", location.getLatitude());
                param.put("lng", location.getLongitude());
            }

            // A pull-to-refresh already shows its own animation, so the loading state is only set
            // for first loads and retries.
            if (!refreshing)
                binding.multiStateView.setViewState(3);
             orderApi.requestOrders(param, new OrderApi.OrderCallback() {
                 @Override
                 public void onFailure(String msg) {
                     if (refreshing)
                         binding.refreshLayout.finishRefresh();
                     // 1: error state
                     binding.multiStateView.setViewState(1);
                     errorText.setText(msg);
                     adapter.notifyDataSetChanged();
                     refreshing = false;
                 }

                 @Override
                 public void onSuccess(MyOrderRootBean body) {
                     if (refreshing)
                         binding.refreshLayout.finishRefresh();
                     // An empty page shows the empty state without clearing orders or calling the
                     // callback; callback.onDone runs only when orders came back.
                     if (body.getData().getOrderData().isEmpty()) {
                         // 2: empty state
                         binding.multiStateView.setViewState(2);
                     } else {
                         callback.onDone();
                         // 0: content state
                         binding.multiStateView.setViewState(0);
                         orders.clear();
                         orders.addAll(body.getData().getOrderData());
                         // loadMoreOrders reads this as the total page count. With pageCount 2 and
                         // page 1, one more page is requested, and then page 2 stops it.
                         pageCount = body.getData().getCount();
                     }
                     refreshing = false;
                     adapter.notifyDataSetChanged();
                 }
             });

        }
    }

    public final void loadMoreOrders() {
        if (page + 1 > pageCount) {
            binding.refreshLayout.finishLoadMore();
        } else {
            ++page;
            HashMap<String, Object> param = new HashMap<>();
            param.put("page", page);
            param.put("pageSize", 20);
            param.put("status", orderStatus);
            if (location != null) {
                param.put("lat", location.getLatitude());
                param.put("lng", location.getLongitude());
            }
             orderApi.requestOrders(param, new OrderApi.OrderCallback() {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.show(fragment.getActivity(), msg);
                    binding.refreshLayout.finishLoadMore();
                    // page is lowered again so the next load-more asks for the same page.
                    page--;
                }

                @Override
                public void onSuccess(MyOrderRootBean body) {
                    binding.refreshLayout.finishLoadMore();
                    // The answer is appended; pageCount keeps the value set by loadOrders.
                    orders.addAll(body.getData().getOrderData());
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }


}
