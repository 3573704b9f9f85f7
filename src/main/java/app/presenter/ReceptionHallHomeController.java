/*
 * Shows orders in a two-column grid, loaded page by page through ApiRequests.getReceptionHall and
 * filtered by four drop-down tabs. init must run first: it creates the shared orders list and
 * adapter, the status views and all listeners. loadData restarts at page 1 and replaces the list,
 * while loadMore appends the next page; both send the same filter fields and location. Picking a
 * filter stores its value and calls loadData again. The category and area popups take their lists
 * from the last successful response, while the date and distance popups use fixed lists.
 */
package app.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellero.common.view.recyclerview.GridSpacingItemDecoration;
import com.sellero.recovery.R;
import com.sellero.recovery.adapter.HomeAreaAdapter;
import com.sellero.recovery.adapter.HomeCategoryAdapter;
import com.sellero.recovery.adapter.HomeDateAdapter;
import com.sellero.recovery.adapter.HomeDistanceAdapter;
import com.sellero.recovery.adapter.ReceptionHallAdapter;
import com.sellero.recovery.beans.AreaBean;
import com.sellero.recovery.beans.CategoryBean;
import com.sellero.recovery.beans.DateBean;
import com.sellero.recovery.beans.DistanceBean;
import com.sellero.recovery.beans.OrderBean;
import com.sellero.recovery.beans.ReceptionHallRootBean;
import com.sellero.recovery.databinding.HomeBinding;
import com.sellero.recovery.databinding.HomePopBinding;
import com.sellero.recovery.entity.HomeTabEntity;

import app.api.ApiRequests;
import app.model.LocationPoint;
import app.util.LocalStorage;
import app.util.VoidCallback;
import common.base.AppContextHolder;
import common.util.DensityUtil;
import common.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no threading of its own: every field is read and written from view callbacks and
 * subscriber callbacks, and the code assumes they arrive on the UI thread.
 */
public class ReceptionHallHomeController {

    /**
     * Views driven by this controller: header tabs, refresh layout, status layout, grid and popup
     * anchor.
     */
    public HomeBinding binding;

    /**
     * Supplies the activity passed to the adapters and toasts.
     */
    public Fragment fragment;

    /**
     * Last successful answer, from either loadData or loadMore. A load-more answer replaces it
     * too, so a popup created later reads its lists from that page.
     */
    public ReceptionHallRootBean response;

    /**
     * The same list instance is held by the adapter. loadData clears and refills it, and loadMore
     * appends to it, so the adapter must be notified after each change.
     */
    public List<OrderBean> orders;

    //刷新加载状态 true 刷新 false 加载更多
    public boolean refreshing = false;

    /**
     * Read from LocalStorage by the first loadData that finds it null, then kept. While it is
     * still null, lat and lng are left out of every request.
     */
    public LocationPoint location;

    /**
     * Stored by each loadData call, so the refresh button, reload button, pull gesture and filter
     * selections all reuse the caller's callback.
     */
    public VoidCallback loadCallback;

    /**
     * Page last requested. loadData sets it to 1, and loadMore increments it before sending and
     * steps it back when that page fails.
     */
    public int currentPage = 1;

    /**
     * Upper bound for currentPage in loadMore, taken from the count of a non-empty first page. For
     * example, with 3 here after page 1, loadMore fetches pages 2 and 3, then the check 4 > 3
     * stops it.
     */
    public int totalCount = 1;

    // Raised by every loadData, so a load-more answer that belongs to an earlier query is dropped.
    public int queryCount = 0;

    //筛选大类
    public String categoryId = "";

    /**
     * Date filter, set by onDateSelected to the chosen id ("0" to "3"). It stays empty until a
     * choice is made.
     */
    public String timeId = "";

    /**
     * Distance filter, set by onDistanceSelected; it is sent under the request key locationId.
     */
    public String distanceId = "";

    /**
     * Area filter, set by onAreaSelected from the chosen AreaBean's value.
     */
    public String areaId = "";

    /**
     * Built in init over orders; notified after each replace or append.
     */
    public ReceptionHallAdapter adapter;

    //头布局箭头点中的状态下
    public Bitmap selectedArrow;

    //头布局箭头未点中的状态下
    public Bitmap normalArrow;

    /**
     * Bound to the header in init. Each selection handler writes the chosen name into it, so the
     * tab label shows the active filter.
     */
    public HomeTabEntity tabEntity;

    /**
     * Each popup is built on its first show and reused afterwards, so its items stay as they were
     * at that moment.
     */
    public PopupWindow categoryPopup;

    public PopupWindow datePopup;

    public PopupWindow distancePopup;

    public PopupWindow areaPopup;

    /**
     * Lives in status view 1; clicking it reruns loadData.
     */
    public ImageView refreshIcon;

    /**
     * Lives in status view 2; clicking it reruns loadData.
     */
    public ImageView reloadIcon;

    /**
     * Shows the server message when a load returns no orders or is not a success.
     */
    public TextView tipText;

    /**
     * Only stores references. init must be called before any load or click, because it creates
     * orders, adapter, tabEntity and the status views.
     */
    public ReceptionHallHomeController(HomeBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void init() {
        tabEntity = new HomeTabEntity();
        binding.setEntity(tabEntity);
        // Both arrows are decoded once here and then swapped into whichever tab icon opens or
        // closes.
        selectedArrow = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.mipmap.arrow_up_selected);
        normalArrow = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.mipmap.arrow_down_normal);
        orders = new ArrayList<>();
        adapter = new ReceptionHallAdapter(orders,fragment.getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContextHolder.getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Gap of 12 dp, converted to pixels, between the two grid columns.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, DensityUtil.dp2px(AppContextHolder.getContext(), 12), false);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Status view 1 holds the tip text and refresh icon, and view 2 holds the reload icon;
        // both buttons restart from page 1.
        View view = binding.statusLayout.getView(1);
        refreshIcon = view.findViewById(R.id.iv_refresh);
        refreshIcon.setOnClickListener(this::onRefreshClick);
        tipText = view.findViewById(R.id.tv_tip);
        view = binding.statusLayout.getView(2);
        reloadIcon = view.findViewById(R.id.iv_reload);
        reloadIcon.setOnClickListener(this::onReloadClick);
        // Pull-to-refresh goes through onRefreshEvent, which sets refreshing; reaching the bottom
        // goes straight to loadMore.
        binding.refreshView.setOnRefreshListener(this::onRefreshEvent);
        binding.refreshView.setOnLoadMoreListener(this::onLoadMoreEvent);
        // One header click listener; onViewClick routes it by view id.
        binding.setOnClickListener(this::onViewClick);
    }

    private void onReloadClick(View view) {
        loadData(loadCallback);
    }

    private void onRefreshClick(View view) {
        loadData(loadCallback);
    }

    private void onLoadMoreEvent(RefreshLayout layout) {
        loadMore();
    }

    /**
     * Only this path sets refreshing, so finishRefresh runs only for pull gestures. Button and
     * filter reloads leave the flag false.
     */
    private void onRefreshEvent(RefreshLayout layout) {
        refreshing = true;
        loadData(loadCallback);
    }

    /**
     * Starts a new query from page 1 with the current filters, and stores callback for later
     * reloads.
     */
    public void loadData(VoidCallback callback) {
        this.loadCallback = callback;
        if (location == null) {
            location = LocalStorage.getSavedLocation();
        }
        // Reset before the request goes out. A loadMore fired while this answer is pending sees 2
        // > 1, closes its footer and sends nothing.
        currentPage = 1;
        totalCount = 1;
        queryCount++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", 20);
        if (this.location != null) {
            params.put("lat", this.location.getLatitude());
            params.put("lng", this.location.getLongitude());
        }
        params.put("categoryId", categoryId);
        params.put("timeId", timeId);
        params.put("locationId", distanceId);
        params.put("areaId", areaId);
        // The request runs asynchronously; onNext or onError decides which status view is shown.
        ApiRequests.getReceptionHall(new Subscriber<ReceptionHallRootBean>() {
            @Override
            public void onNext(ReceptionHallRootBean receptionHallRootBean) {
                // finishRefresh runs before the success check, so the pull spinner closes for
                // empty and failed answers as well.
                if (refreshing) {
                    binding.refreshView.finishRefresh();
                }
                refreshing = false;
                if (receptionHallRootBean.isSuccess()) {
                    response = receptionHallRootBean;
                    if (!response.getData().getOrderData().isEmpty()) {
                        // State 0 is the grid; states 1 and 2 are the views looked up in init.
                        binding.statusLayout.setViewState(0);
                        // Clear plus addAll keeps the list instance the adapter holds. Assigning a
                        // new list would leave the adapter showing the old one.
                        orders.clear();
                        orders.addAll(response.getData().getOrderData());
                        // loadCallback.onDone runs only when data arrived; empty or failed loads never reach
                        // it.
                        loadCallback.onDone();
                        // Set only after a non-empty page, so an empty or failed first page leaves
                        // totalCount at 1 and blocks loadMore.
                        totalCount = response.getData().getCount();
                        adapter.notifyDataSetChanged();
                    } else {
                        // Empty result: state 1 with the server message. orders keeps its previous
                        // rows.
                        binding.statusLayout.setViewState(1);
                        tipText.setText(receptionHallRootBean.getMessage());
                    }
                } else {
                    binding.statusLayout.setViewState(1);
                    tipText.setText(receptionHallRootBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network or parse failure shows state 1 without setting tipText, so the tip
                // keeps the text it last showed.
                e.printStackTrace();
                if (refreshing) {
                    binding.refreshView.finishRefresh();
                }
                refreshing = false;
                binding.statusLayout.setViewState(1);
            }
        }, params);
    }

    /**
     * 加载更多
     */
    public final void loadMore() {
        //下一页超过总页数时结束加载
        if (currentPage + 1 > totalCount) {
            // No next page: close the footer so it stops spinning. For example, with currentPage 3
            // and totalCount 3, 4 > 3 returns here.
            binding.refreshView.finishLoadMore();
            return;
        }
        // Incremented before sending, so a second loadMore during this request asks for the page
        // after it.
        currentPage++;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", 20);
        if (this.location != null) {
            params.put("lat", this.location.getLatitude());
            params.put("lng", this.location.getLongitude());
        }
        params.put("categoryId", categoryId);
        params.put("timeId", timeId);
        params.put("locationId", distanceId);
        params.put("areaId", areaId);
        // Snapshot of queryCount. If loadData runs before this answer arrives, the values differ
        // and the answer is dropped, so rows from old filters are never appended to the new list.
        final int query = queryCount;
        ApiRequests.getReceptionHall(new Subscriber<ReceptionHallRootBean>() {
            @Override
            public void onNext(ReceptionHallRootBean receptionHallRootBean) {
                // Closed first, so the footer stops even when the answer is discarded.
                binding.refreshView.finishLoadMore();
                if (query != queryCount) {
                    return;
                }
                if (receptionHallRootBean.isSuccess()) {
                    // The list is appended without checking for an empty page, and response now
                    // points at this page.
                    response = receptionHallRootBean;
                    orders.addAll(response.getData().getOrderData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(fragment.getActivity(), receptionHallRootBean.getMessage());
                    // Step back so the next loadMore retries the same page.
                    --currentPage;
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A stale failure only closes the footer. currentPage now belongs to the new query
                // and must not be decremented.
                if (query != queryCount) {
                    binding.refreshView.finishLoadMore();
                    return;
                }
                // Undo the increment from loadMore so the failed page is requested again.
                --currentPage;
                ToastUtils.show(fragment.getActivity(), R.string.load_more_failed);
                binding.refreshView.finishLoadMore();
            }
        }, params);
    }

    private void onViewClick(View view) {
        // Ids other than the four tabs fall through with no effect.
        switch (view.getId()) {
            case R.id.rl_category:
                showCategoryPopup();
                break;
            case R.id.rl_time:
                showDatePopup();
                break;
            case R.id.rl_distance:
                showDistancePopup();
                break;
            case R.id.rl_area:
                showAreaPopup();
                break;
        }
    }

    /**
     * Opens the area drop-down, building it on first use from the current response's areas.
     */
    public final void showAreaPopup() {
        // The areas come from a loaded response; before the first one there is nothing to show.
        if (areaPopup == null && response == null) {
            return;
        }
        // Closing the other three first keeps one drop-down open at a time. Their dismiss
        // listeners restore their own tab styles.
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        if (datePopup != null) {
            datePopup.dismiss();
        }
        if (distancePopup != null) {
            distancePopup.dismiss();
        }
        if (areaPopup == null) {
            HomePopBinding homePopBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContextHolder.getContext()), R.layout.home_pop, null, false);
            // A copy of the areas. The popup and onAreaSelected keep it even after later responses
            // replace response.
            List<AreaBean> areaBeans = new ArrayList<>();
            areaBeans.addAll(response.getData().getArea());
            HomeAreaAdapter areaAdapter = new HomeAreaAdapter(fragment.getActivity(), areaBeans, position -> onAreaSelected(areaBeans, position));
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            homePopBinding.recyclerView.setLayoutManager(layoutManager);
            homePopBinding.recyclerView.setAdapter(areaAdapter);
            int width = DensityUtil.getScreenWidth(AppContextHolder.getContext());
            // One 44 dp row per item plus 20 dp. For example, 5 areas give 5 × 44 + 20 = 240 dp,
            // converted to pixels.
            int height = DensityUtil.dp2px(AppContextHolder.getContext(), 44) * areaBeans.size() + DensityUtil.dp2px(AppContextHolder.getContext(), 20);
            // Full screen width; the last argument makes the window focusable.
            areaPopup = new PopupWindow(homePopBinding.getRoot(), width, height, true);
            // A transparent background with outside touch lets a tap outside close the popup. That
            // fires resetAreaStyle.
            areaPopup.setBackgroundDrawable(new ColorDrawable(0));
            areaPopup.setOutsideTouchable(true);
            areaPopup.setFocusable(true);
            areaPopup.setOnDismissListener(this::resetAreaStyle);
        }
        // Drops below popupAnchor with no offset. The tab stays blue with the up arrow until
        // dismissal resets it.
        areaPopup.showAsDropDown(binding.popupAnchor, 0, 0);
        binding.areaText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.blue));
        binding.ivArea.setImageBitmap(selectedArrow);
    }

    /**
     * Restores the gray text and down arrow; it runs on every dismissal, including one made by a
     * selection.
     */
    private void resetAreaStyle() {
        binding.areaText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.text_gray_deep));
        binding.ivArea.setImageBitmap(normalArrow);
    }

    /**
     * Dismissed first, so the tab style resets before the reload. The chosen name goes to the
     * header, and loadData restarts from page 1 with the new areaId.
     */
    private void onAreaSelected(List<AreaBean> areaBeans, int position) {
        areaPopup.dismiss();
        areaId = areaBeans.get(position).getValue();
        tabEntity.setArea(areaBeans.get(position).getName());
        loadData(loadCallback);
    }

    /**
     * Needs no response: the four distance options and their ids "0" to "3" are fixed and built
     * once.
     */
    public final void showDistancePopup() {
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        if (datePopup != null) {
            datePopup.dismiss();
        }
        if (areaPopup != null) {
            areaPopup.dismiss();
        }
        if (distancePopup == null) {
            HomePopBinding homePopBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContextHolder.getContext()), R.layout.home_pop, null, false);
            List<DistanceBean> distanceBeans = new ArrayList<>();
            DistanceBean distanceBean = new DistanceBean();
            distanceBean.setDistanceId("0");
            distanceBean.setName("全部");
            distanceBeans.add(distanceBean);
            distanceBean = new DistanceBean();
            distanceBean.setDistanceId("1");
            distanceBean.setName("一公里");
            distanceBeans.add(distanceBean);
            distanceBean = new DistanceBean();
            distanceBean.setDistanceId("2");
            distanceBean.setName("二公里");
            distanceBeans.add(distanceBean);
            distanceBean = new DistanceBean();
            distanceBean.setName("三公里");
            distanceBean.setDistanceId("3");
            distanceBeans.add(distanceBean);
            HomeDistanceAdapter distanceAdapter = new HomeDistanceAdapter(fragment.getActivity(), distanceBeans, position -> onDistanceSelected(distanceBeans, position));
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            homePopBinding.recyclerView.setLayoutManager(layoutManager);
            homePopBinding.recyclerView.setAdapter(distanceAdapter);
            int width = DensityUtil.getScreenWidth(AppContextHolder.getContext());
            // Four rows: 4 × 44 + 20 = 196 dp.
            int height = DensityUtil.dp2px(AppContextHolder.getContext(), 44) * distanceBeans.size() + DensityUtil.dp2px(AppContextHolder.getContext(), 20);
            distancePopup = new PopupWindow(homePopBinding.getRoot(), width , height, true);
            distancePopup.setBackgroundDrawable(new ColorDrawable(0));
            distancePopup.setOutsideTouchable(true);
            distancePopup.setFocusable(true);
            distancePopup.setOnDismissListener(this::resetDistanceStyle);
        }
        distancePopup.showAsDropDown(binding.popupAnchor, 0, 0);
        binding.distanceText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.blue));
        binding.ivDistance.setImageBitmap(selectedArrow);
    }

    /**
     * Restores the distance tab to gray with the down arrow when its popup closes.
     */
    private void resetDistanceStyle() {
        binding.distanceText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.text_gray_deep));
        binding.ivDistance.setImageBitmap(normalArrow);
    }

    /**
     * Stores the chosen id, shows its name in the header and reloads from page 1.
     */
    private void onDistanceSelected(List<DistanceBean> distanceBeans, int position) {
        distancePopup.dismiss();
        distanceId = distanceBeans.get(position).getDistanceId();
        tabEntity.setDistance(distanceBeans.get(position).getName());
        loadData(loadCallback);
    }

    /**
     * Like the distance popup, it uses four fixed options with ids "0" to "3" and needs no
     * response. Here the tab is styled before the popup is shown.
     */
    public final void showDatePopup() {
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        if (distancePopup != null) {
            distancePopup.dismiss();
        }
        if (areaPopup != null) {
            areaPopup.dismiss();
        }
        if (datePopup == null) {
            HomePopBinding homePopBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContextHolder.getContext()), R.layout.home_pop, null, false);
            List<DateBean> dateBeans = new ArrayList<>();
            DateBean dateBean = new DateBean();
            dateBean.setDateId("0");
            dateBean.setName("全部");
            dateBeans.add(dateBean);
            dateBean = new DateBean();
            dateBean.setDateId("1");
            dateBean.setName("今天");
            dateBeans.add(dateBean);
            dateBean = new DateBean();
            dateBean.setDateId("2");
            dateBean.setName("明天");
            dateBeans.add(dateBean);
            dateBean = new DateBean();
            dateBean.setDateId("3");
            dateBean.setName("后天");
            dateBeans.add(dateBean);
            HomeDateAdapter dateAdapter = new HomeDateAdapter(fragment.getActivity(), dateBeans, position -> onDateSelected(dateBeans, position));
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            homePopBinding.recyclerView.setLayoutManager(layoutManager);
            homePopBinding.recyclerView.setAdapter(dateAdapter);
            int width = DensityUtil.getScreenWidth(AppContextHolder.getContext());
            // Four rows: 4 × 44 + 20 = 196 dp.
            int height = DensityUtil.dp2px(AppContextHolder.getContext(), 44) * dateBeans.size() + DensityUtil.dp2px(AppContextHolder.getContext(), 20);
            datePopup = new PopupWindow(homePopBinding.getRoot(), width , height, true);
            datePopup.setBackgroundDrawable(new ColorDrawable(0));
            datePopup.setOutsideTouchable(true);
            datePopup.setFocusable(true);
            datePopup.setOnDismissListener(this::resetDateStyle);
        }
        binding.timeText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.blue));
        binding.ivTime.setImageBitmap(selectedArrow);
        datePopup.showAsDropDown(binding.popupAnchor, 0, 0);
    }

    /**
     * Restores the date tab to gray with the down arrow when its popup closes.
     */
    private void resetDateStyle() {
        binding.timeText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.text_gray_deep));
        binding.ivTime.setImageBitmap(normalArrow);
    }

    /**
     * Stores the chosen date id, shows its name in the header and reloads from page 1.
     */
    private void onDateSelected(List<DateBean> dateBeans, int position) {
        datePopup.dismiss();
        timeId = dateBeans.get(position).getDateId();
        tabEntity.setTime(dateBeans.get(position).getName());
        loadData(loadCallback);
    }

    public final void showCategoryPopup() {
        // Before a loaded response, or with no categories, a toast is shown and no popup opens.
        if (response == null || response.getData().getCategory().isEmpty()) {
            ToastUtils.show(fragment.getActivity(), R.string.no_category);
            return;
        }

        if (datePopup != null) {
            datePopup.dismiss();
        }

        if (distancePopup != null) {
            distancePopup.dismiss();
        }

        if (areaPopup != null) {
            areaPopup.dismiss();
        }

        if (categoryPopup == null) {
            HomePopBinding homePopBinding = DataBindingUtil.inflate(LayoutInflater.from(AppContextHolder.getContext()), R.layout.home_pop, null, false);
            // The response's own list is used, not a copy. The adapter and onCategorySelected both
            // hold this reference.
            List<CategoryBean> categories = response.getData().getCategory();
            HomeCategoryAdapter categoryAdapter = new HomeCategoryAdapter(fragment.getActivity(), categories, position -> onCategorySelected(categories, position));
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppContextHolder.getContext());
            homePopBinding.recyclerView.setLayoutManager(layoutManager);
            homePopBinding.recyclerView.setAdapter(categoryAdapter);

            int width = DensityUtil.getScreenWidth(AppContextHolder.getContext());
            // Height follows the category count at build time: with 3 categories, 3 × 44 + 20 =
            // 152 dp.
            int height = DensityUtil.dp2px(AppContextHolder.getContext(), 44) * response.getData().getCategory().size() + DensityUtil.dp2px(AppContextHolder.getContext(), 20);
            categoryPopup = new PopupWindow(homePopBinding.getRoot(), width , height, true);
            categoryPopup.setBackgroundDrawable(new ColorDrawable(0));
            categoryPopup.setOutsideTouchable(true);
            categoryPopup.setFocusable(true);
            categoryPopup.setOnDismissListener(this::resetCategoryStyle);
        }

        // The tab turns blue with the up arrow before the popup appears; resetCategoryStyle
        // reverses this on dismissal.
        binding.categoryText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.blue));
        binding.ivCategory.setImageBitmap(selectedArrow);
        categoryPopup.showAsDropDown(binding.popupAnchor, 0, 0);
    }

    /**
     * Restores the category tab to gray with the down arrow when its popup closes.
     */
    private void resetCategoryStyle() {
        binding.categoryText.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.text_gray_deep));
        binding.ivCategory.setImageBitmap(normalArrow);
    }

    /**
     * Dismisses the popup, stores the chosen category id and its name, then reloads from page 1.
     */
    private void onCategorySelected(List<CategoryBean> categories, int position) {
        categoryPopup.dismiss();
        // The position is resolved against the list the adapter was built with.
        categoryId = categories.get(position).getCategoryId();
        tabEntity.setCategory(categories.get(position).getName());
        loadData(loadCallback);
    }
}
