/*
 * Shows a paged message list with pull-to-refresh and load-more. init wires the recycler view, the
 * listeners and the loading state, then loads page 1. messages is the list the adapter was built
 * on, so both loaders change it in place and then notify the adapter. loadFirstPage resets paging
 * and takes totalPages from the response count. loadNextPage advances page before requesting and
 * steps it back when that request fails.
 */
package app.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.MessageAdapter;
import com.sellero.recovery.beans.MessageListRootBean;
import com.sellero.recovery.databinding.MessageListBinding;

import app.api.ApiRequests;

import common.base.AppContextHolder;
import common.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class MessageListPresenter {

    public MessageListBinding binding;

    public AppCompatActivity activity;

    /**
     * Shared with the adapter and only assigned in init; the loaders clear and append to it so the
     * adapter keeps seeing the same list.
     */
    public List<MessageListRootBean.MessageBean> messages;
    public MessageAdapter adapter;

    /**
     * Pages are 1-based. totalPages stays 1 until a first page with items arrives, so load-more
     * only ends itself before then.
     */
    public int page = 1;
    public int totalPages = 1;

    public MessageListPresenter(MessageListBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void init() {
        messages = new ArrayList<>();
        adapter = new MessageAdapter(messages, activity);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.divider_line));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        // refresh and load-more listeners
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // loading state
        binding.stateView.setViewState(3);

        loadFirstPage();
    }

    private void onRefresh(RefreshLayout layout) {
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout layout) {
        loadNextPage();
    }

    public final void loadFirstPage() {
        // Clearing before the request makes the old rows vanish at once. A failed refresh leaves
        // the list empty.
        page = 1;
        messages.clear();
        adapter.notifyDataSetChanged();
        totalPages = 1;

        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Fixed page size of 20, also used by loadNextPage.
        params.put("pageSize", 20);

        ApiRequests.getMessageList(new Subscriber<MessageListRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.stateView.setViewState(1);

                // finish refresh
                binding.refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(MessageListRootBean messageListRootBean) {

                // The refresh is finished before the result is checked, so the spinner stops
                // whatever the outcome.
                binding.refreshLayout.finishRefresh();

                if (messageListRootBean.isSuccess()) {

                    if (messageListRootBean.getData().getMessageData().isEmpty()) {
                        // empty state
                        binding.stateView.setViewState(2);
                    } else {
                        binding.stateView.setViewState(0);
                        messages.addAll(messageListRootBean.getData().getMessageData());
                        adapter.notifyDataSetChanged();
                        // The response count is taken as the number of pages. An empty first page
                        // leaves totalPages at 1.
                        totalPages = messageListRootBean.getData().getCount();
                    }
                } else {
                    binding.stateView.setViewState(1);
                }
            }
        }, params);
    }

    public final void loadNextPage() {

        // Stops once the next page would pass totalPages, ending the load-more. With a count of 3,
        // at page 3 the check is 4 > 3, so it returns.
        if (page + 1 > totalPages) {
            binding.refreshLayout.finishLoadMore();
            return;
        } else {
            // Advanced before the request so the params carry the new page number.
            page++;
        }

        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 20);

        ApiRequests.getMessageList(new Subscriber<MessageListRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // Rolled back so the next load-more asks for the same page again.
                page--;

                // finish load-more
                binding.refreshLayout.finishLoadMore();
                ToastUtils.show(activity, R.string.load_more_failed);
            }

            @Override
            public void onNext(MessageListRootBean messageListRootBean) {

                binding.refreshLayout.finishLoadMore();

                if (messageListRootBean.isSuccess()) {

                    // An empty page still counts as loaded: page stays advanced and nothing is
                    // added.
                    if (!messageListRootBean.getData().getMessageData().isEmpty()) {
                        messages.addAll(messageListRootBean.getData().getMessageData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed response rolls back the page just like an error, and shows the
                    // server's message.
                    page--;
                    ToastUtils.show(activity, messageListRootBean.getMessage());
                }
            }
        }, params);
    }
}
