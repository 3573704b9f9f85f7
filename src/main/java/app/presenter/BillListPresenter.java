/*
 * Shows a paged list of bills in a RecyclerView that sits in a pull-to-refresh layout and a
 * multi-state page. setUpRecycler must be called first: it builds the list and adapter, registers
 * both gesture handlers, shows the loading state and requests page 1. Pulling down reloads page 1
 * and replaces the list, while pulling up appends the next page until currentPage reaches
 * totalPages. Both request paths share the bills list and the page counters.
 */
package app.presenter;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sellero.recovery.R;
import com.sellero.recovery.adapter.BillListAdapter;
import com.sellero.recovery.beans.BillListRootBean;
import com.sellero.recovery.databinding.BillBinding;

import app.api.ApiRequests;
import common.base.AppContextHolder;
import common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class BillListPresenter {

    /**
     * Sent as pageSize with every request; currentPage is the last page asked for and totalPages
     * comes from a first-page response.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private int totalPages = 1;

    private AppCompatActivity activity;
    private BillBinding binding;
    private List<BillListRootBean.BillBean> bills;
    private BillListAdapter billAdapter;

    public BillListPresenter(BillBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The RefreshLayout argument is not used; these two methods only route the library callbacks
     * into the loaders.
     */
    private void onRefreshRequested(RefreshLayout e) {
        loadBills();
    }

    private void onLoadMoreRequested(RefreshLayout e) {
        loadMoreBills();
    }

    public void setUpRecycler() {
        // bills and billAdapter are created only here, and every load callback uses them, so no
        // load may start before this method.
        bills = new ArrayList<>();
        billAdapter = new BillListAdapter(bills, activity);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.gap_divider_item);
        itemDecoration.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(billAdapter);
        // 上拉加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        // 状态页：0 内容，1 错误，2 空白，3 加载中
        binding.stateView.setViewState(3);
        loadBills();
    }

    private void loadBills() {
        // Counters are reset before the request, so a load-more during a pending refresh sees 1 +
        // 1 > 1 and stops at once.
        currentPage = 1;
        totalPages = 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", pageSize);

        ApiRequests.getBillList(new Subscriber<BillListRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Both callbacks stop the refresh spinner, also on the first load where no pull
                // gesture started it.
                binding.refreshLayout.finishRefresh();
                binding.stateView.setViewState(1);
            }

            @Override
            public void onNext(BillListRootBean rootBean) {
                binding.refreshLayout.finishRefresh();
                if (rootBean.isSuccess()) {
                    if (!rootBean.getData().getBillsData().isEmpty()) {
                        // 显示内容
                        binding.stateView.setViewState(0);
                        // The response count is kept as the page total: with count 3, load-more
                        // can fetch pages 2 and 3 and then stops.
                        totalPages = rootBean.getData().getCount();
                        // 清空再添加
                        bills.clear();
                        // bills is edited in place and never reassigned, since it is the list
                        // object given to billAdapter in setUpRecycler.
                        bills.addAll(rootBean.getData().getBillsData());
                        billAdapter.notifyDataSetChanged();
                    } else {
                        // 空白页面
                        binding.stateView.setViewState(2);
                    }
                } else {
                    binding.stateView.setViewState(1);
                }
            }
        }, params);
    }

    private void loadMoreBills() {
        // With totalPages 3 and currentPage 3, 4 > 3, so the gesture is closed with no request.
        if (currentPage + 1 > totalPages) {
            binding.refreshLayout.finishLoadMore();
            return;
        }

        // The counter moves before the request, so page holds the next page number, e.g. 2 after a
        // first load.
        currentPage += 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", pageSize);
        ApiRequests.getBillList(new Subscriber<BillListRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishLoadMore();
                ToastUtils.show(activity, R.string.unknown_error);
            }

            @Override
            public void onNext(BillListRootBean rootBean) {
                binding.refreshLayout.finishLoadMore();
                if (rootBean.isSuccess() && !rootBean.getData().getBillsData().isEmpty()) {
                    bills.addAll(rootBean.getData().getBillsData());
                    billAdapter.notifyDataSetChanged();
                } else {
                    binding.stateView.setViewState(1);
                }
            }
        }, params);
    }

}
