/*
 * Drives a paged list of common problems. setup wires the RecyclerView and the pull-to-refresh
 * layout, then loadFirstPage fetches page 1 with 20 items and replaces the list. loadNextPage
 * appends the following pages until page reaches total. Both loaders share page, total and
 * problemList, which the adapter renders directly. Refresh gestures go to loadFirstPage and
 * load-more gestures to loadNextPage, and each response callback ends the matching animation.
 * setup must run before either loader, because it creates problemList and adapter.
 */
package app.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.ProblemAdapter;
import com.sellero.recovery.beans.CommonProblemRootBean;
import com.sellero.recovery.databinding.CommonProblemBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import common.util.ToastUtils;
import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class CommonProblemPresenter {

    /**
     * page is the last page requested. total is set from the response's count, and loadNextPage
     * treats it as the highest page number. Both start at 1, so load-more fetches nothing until a
     * first response sets total above 1.
     */
    public int page = 1, total = 1;
    public List<CommonProblemRootBean.ProblemBean> problemList;
    public CommonProblemBinding binding;
    public AppCompatActivity activity;
    public ProblemAdapter adapter;

    public CommonProblemPresenter(CommonProblemBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void setup() {
        problemList = new ArrayList<>();
        // The adapter gets problemList itself, so clearing or adding to it and then notifying
        // updates the screen.
        adapter = new ProblemAdapter(problemList, activity);
        binding.problemList.setLayoutManager(new LinearLayoutManager(activity));
        binding.problemList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // view states: 0 content, 1 error, 2 empty, 3 loading
        binding.stateView.setViewState(3);
        // The loading state set above stays until the first response switches it to content, empty
        // or error.
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /**
     * Paging is reset and the list emptied before the request is sent. On error, the notify in
     * onError shows an empty list behind the error state.
     */
    public final void loadFirstPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 20);

        // Clearing here means a late load-more response can only append to the fresh list, never
        // to the old rows.
        problemList.clear();
        page = 1;
        total = 1;

        ApiRequests.getCommonProblems(new Subscriber<CommonProblemRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishRefresh();
                binding.stateView.setViewState(1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(CommonProblemRootBean bean) {
                binding.refreshLayout.finishRefresh();
                if (bean.isSuccess()) {
                    // An empty first page shows the empty state and leaves total at 1, so
                    // loadNextPage stops at once.
                    if (!bean.getData().getQuestionData().isEmpty()) {
                        binding.stateView.setViewState(0);
                        problemList.addAll(bean.getData().getQuestionData());
                        // Example: a count of 3 lets loadNextPage fetch pages 2 and 3. A further
                        // load-more sees 4 > 3 and only ends the animation.
                        total = bean.getData().getCount();
                    } else {
                        binding.stateView.setViewState(2);
                    }
                } else {
                    binding.stateView.setViewState(1);
                }
                adapter.notifyDataSetChanged();
            }
        }, params);
    }

    public final void loadNextPage() {
        // Bails out when the next page would pass total. The load-more animation is still finished
        // so the footer does not keep spinning.
        if (page + 1 > total) {
            binding.refreshLayout.finishLoadMore();
            return;
        }
        // page is advanced before the request, and both failure paths step it back, so the next
        // load-more asks for the same page again.
        page = page + 1;

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);

        ApiRequests.getCommonProblems(new Subscriber<CommonProblemRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(activity, R.string.error_action);
                page = page - 1;
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onNext(CommonProblemRootBean bean) {
                binding.refreshLayout.finishLoadMore();
                if (bean.isSuccess()) {
                    // An empty page adds nothing but keeps page advanced.
                    if (!bean.getData().getQuestionData().isEmpty()) {
                        problemList.addAll(bean.getData().getQuestionData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    page = page - 1;
                    ToastUtils.show(activity, bean.getMessage());
                }
            }
        }, params);
    }
}
