/*
 * Shows a paged list of recycling sites near the saved location in an activity. setupViews builds
 * the list and wires pull-to-refresh and load-more. It then either starts the first load or, with
 * no saved location, shows a non-cancelable dialog that closes the activity. loadFirstPage resets
 * paging and replaces the list, while loadNextPage appends the next page while page is below
 * pageCount. Both share the sites list the adapter displays, so every change to it is followed by
 * an adapter notification.
 */
package app.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.NearbySiteAdapter;
import com.sellero.recovery.beans.NearbySiteListRootBean;
import com.sellero.recovery.databinding.NearbyRecyclingSitListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import common.base.AppContextHolder;
import common.util.ToastUtils;
import app.util.LocalStorage;
import app.model.LocationPoint;
import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class NearbySitePresenter {

    /**
     * Last page requested, counting from 1; it is rolled back when a next-page request fails.
     */
    public int page = 1;
    /**
     * Total pages as reported by the server; load-more stops once page reaches it. It starts at 1,
     * so nothing past the first page is requested before the first answer arrives.
     */
    public int pageCount = 1;
    public NearbyRecyclingSitListBinding binding;
    public List<NearbySiteListRootBean.NearbySiteListBean> sites;
    public NearbySiteAdapter adapter;
    public LocationPoint location;
    public AppCompatActivity activity;


    public NearbySitePresenter(NearbyRecyclingSitListBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void onRefresh(RefreshLayout event) {
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout event) {
        loadNextPage();
    }

    /**
     * The dialog's only button closes the dialog and finishes the activity, since the list cannot
     * load without a location.
     */
    private void onDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_open_exit, R.anim.activity_close_exit);
    }

    public void setupViews() {
        sites = new ArrayList<>();
        adapter = new NearbySiteAdapter(sites, activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.divider_line));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Without a saved location no request is made. Every load below reads location, so it must
        // be non-null before any of them runs.
        location = LocalStorage.getSavedLocation();

        if (location == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.title_tip);
            builder.setMessage(R.string.err_location_not_enabled);
            builder.setNegativeButton(R.string.label_confirm, this::onDialogCancel);
            builder.setCancelable(false);

            AlertDialog dlg = builder.create();
            dlg.show();
        } else {
            // 3: loading state
            binding.stateView.setViewState(3);
            loadFirstPage();
        }
    }

    public final void loadFirstPage() {
        // The list is emptied and the adapter told before the request. The old sites vanish at
        // once, and a failed refresh leaves an empty list behind the error state.
        sites.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        pageCount = 1;

        HashMap<String, Object> param = new HashMap<>();
        param.put("lat", location.getLatitude());
        param.put("lng", location.getLongitude());
        param.put("page", page);
        // Pages hold 20 sites each; loadNextPage sends the same size so page numbers line up.
        param.put("pageSize", 20);

        ApiRequests.getNearbySites(new Subscriber<NearbySiteListRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // 1: error state
                binding.stateView.setViewState(1);
                binding.refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(NearbySiteListRootBean bean) {
                binding.refreshLayout.finishRefresh();
                if (bean.isSuccess()) {
                    if (bean.getData().getStationData().isEmpty()) {
                        // 2: empty state
                        binding.stateView.setViewState(2);
                    } else {
                        // 0: content state
                        binding.stateView.setViewState(0);
                        sites.addAll(bean.getData().getStationData());
                        // pageCount only changes on a non-empty first page. An empty or failed
                        // answer keeps it at 1, which stops load-more.
                        pageCount = bean.getData().getCount();
                    }
                } else {
                    binding.stateView.setViewState(1);
                }
                adapter.notifyDataSetChanged();
            }
        }, param);
    }

    public final void loadNextPage() {

        // With pageCount 3 and page 3, 4 > 3, so load-more just finishes; with page 2 it asks for
        // page 3.
        if (page + 1 > pageCount) {
            binding.refreshLayout.finishLoadMore();
        } else {
            // page is raised before the request so the parameters carry the new value. Both
            // failure paths undo it, so the next load-more asks for the same page again.
            page++;
            HashMap<String, Object> param = new HashMap<>();
            param.put("lat", location.getLatitude());
            param.put("lng", location.getLongitude());
            param.put("page", page);
            param.put("pageSize", 20);

            ApiRequests.getNearbySites(new Subscriber<NearbySiteListRootBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    binding.refreshLayout.finishLoadMore();
                    page--;
                    ToastUtils.show(activity, R.string.label_server_error);
                }

                @Override
                public void onNext(NearbySiteListRootBean bean) {

                    binding.refreshLayout.finishLoadMore();
                    if (bean.isSuccess()) {
                        // An empty successful page adds nothing and leaves page advanced.
                        if (!bean.getData().getStationData().isEmpty()) {
                            sites.addAll(bean.getData().getStationData());
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        ToastUtils.show(activity, bean.getMessage());
                        page = page - 1;
                    }
                }
            }, param);
        }

    }

}
