/*
 * Builds the orders tab as a view pager of order lists. For each entry of STATUSES it inflates an
 * order_sub page, gives it an OrderListPresenter for that status and starts its first load,
 * keeping the presenter at the same index as its page and tab. While the view exists the fragment
 * listens on the default EventBus and reloads or edits the pages an order moves between when the
 * detail screen reports a change.
 */
package com.sellero.recovery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sellero.common.adapter.FeiViewPagerAdapter;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.OrderBinding;
import com.sellero.recovery.databinding.OrderSubBinding;

import app.core.common.data.event.EventMessage;
import app.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Orders tab: one order list page per status (all, waiting for the visit, deal confirmed,
 * finished and settled), kept in step with the order detail screen through EventMessage 901 and 902.
 */
public class OrderFragment extends Fragment {

    /** Page statuses as hall/my-order takes them: one status, a comma list, or empty for all. */
    public static final String[] STATUSES = {"", "50", "100", "110,300"};
    /**
     * Tab captions in the same order as STATUSES; both arrays and the presenters list are read by
     * index, so adding a status means adding a title and rechecking the fixed indexes in
     * onOrderEvent.
     */
    public static final int[] TITLES = {R.string.order_tab_all, R.string.order_tab_wait, R.string.order_tab_deal, R.string.order_tab_done};

    public OrderBinding binding;
    /**
     * Index i serves STATUSES[i] and tab i.
     */
    public List<OrderListPresenter> presenters = new ArrayList<>();

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order, container, false);
        binding.setTitle(getString(R.string.index_my_order));
        List<View> pages = new ArrayList<>();
        for (String status : STATUSES) {
            // The pager is passed only for layout params; attach is false, so the page is not
            // added to the pager here.
            OrderSubBinding page = DataBindingUtil.inflate(inflater, R.layout.order_sub, binding.viewPager, false);
            OrderListPresenter presenter = new OrderListPresenter(page, this, status);
            presenter.setupViews();
            // The presenter shows the list and its states itself; nothing more to do once orders arrive.
            presenter.loadOrders(() -> { });
            presenters.add(presenter);
            pages.add(page.getRoot());
        }
        binding.viewPager.setAdapter(new FeiViewPagerAdapter(pages));
        // With the limit equal to the page count every page stays alive, so onOrderEvent can
        // reload pages that are off screen.
        binding.viewPager.setOffscreenPageLimit(STATUSES.length);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < TITLES.length; i++) {
            // Captions are set after setupWithViewPager, which builds one tab per page, so tab i
            // exists and keeps this text.
            binding.tabLayout.getTabAt(i).setText(TITLES[i]);
        }
        // Registered only once the pages and presenters exist, and unregistered in onDestroyView,
        // so events never reach a missing view.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(EventMessage message) {
        if (message.code == 901) {
            // Deal confirmed: the order left "waiting for the visit" for "deal confirmed".
            presenters.get(0).loadOrders(presenters.get(0).refreshCallback);
            presenters.get(1).loadOrders(presenters.get(1).refreshCallback);
            presenters.get(2).loadOrders(presenters.get(2).refreshCallback);
        } else if (message.code == 902) {
            // Order finished: it moves from "deal confirmed" to "finished".
            String orderId = String.valueOf(message.data);
            presenters.get(0).updateOrderStatus(orderId);
            presenters.get(2).removeOrder(orderId);
            presenters.get(3).loadOrders(presenters.get(3).refreshCallback);
        }
    }
}
