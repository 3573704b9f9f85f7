/*
 * Drives the home screen. initView sizes the menu tiles, the business icon and the dot indicator,
 * wires the click and page listeners, shows the loading state and calls loadIndexData. A
 * successful response is kept in data, which the menu bindings, the icon click, setupBanners,
 * refreshDots and BannerHandler all read afterwards. setupBanners builds one image page per banner
 * and then the dots, and each later page change rebuilds the dots. BannerHandler posts message 101
 * to itself every 3 seconds to step the pager, and holds the presenter weakly so the loop stops
 * once the presenter is gone.
 */
package app.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiRequests;
import app.model.LocationPoint;
import app.util.LocalStorage;

import com.sellero.common.adapter.FeiViewPagerAdapter;
import com.sellero.recovery.R;
import com.sellero.recovery.activity.MainActivity;
import com.sellero.recovery.beans.IndexRootBean;
import com.sellero.recovery.databinding.IndexBinding;

import common.base.AppContextHolder;
import app.util.image.loader.ImageLoader;
import common.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class IndexPresenter {

    public IndexBinding binding;

    public Fragment fragment;

    public TextView errorText;

    /**
     * Last successful response. It is null until a load succeeds and is read by refreshDots,
     * setupBanners, BannerHandler and the icon click.
     */
    public IndexRootBean data;

    /**
     * Decoded once in initView and shared by every dot that refreshDots creates.
     */
    public Bitmap selectedDot;
    public Bitmap unselectedDot;

    public FeiViewPagerAdapter bannerAdapter;
    /**
     * Rebuilt from scratch on each setupBanners call, with one image view per banner entry.
     */
    public List<View> bannerViews;

    /**
     * Lives in the error-state view; clicking it shows the loading state and reloads.
     */
    public ImageView retryIcon;

    public IndexPresenter(IndexBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void initView() {

        binding.setKeyword(fragment.getString(R.string.index_title));

        selectedDot = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.mipmap.dot_selected);
        unselectedDot = BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.mipmap.dot_normal);

        // view shown in the error state (1)
        View errorView = binding.multiStateView.getView(1);

        // The refresh icon and the message text are looked up once here, so onRetryClick and the
        // load callbacks can reuse them.
        retryIcon = errorView.findViewById(R.id.refresh);
        errorText = errorView.findViewById(R.id.error_content);
        retryIcon.setOnClickListener(this::onRetryClick);

        // Two tiles per row with three 15dp gaps. At 1080px wide and 3x density this is (1080 -
        // 135) / 2 = 472px, which is applied as each tile's height below.
        final int itemWidth = (DensityUtil.getScreenWidth(AppContextHolder.getContext()) - DensityUtil.dp2px(AppContextHolder.getContext(), 15) * 3) / 2;

        LinearLayout.LayoutParams secondItemParams = (LinearLayout.LayoutParams) binding.secondItemLayout.getLayoutParams();
        secondItemParams.height = itemWidth;
        binding.secondItemLayout.setLayoutParams(secondItemParams);

        LinearLayout.LayoutParams thirdItemParams = (LinearLayout.LayoutParams) binding.thirdItemLayout.getLayoutParams();
        thirdItemParams.height = itemWidth;
        binding.thirdItemLayout.setLayoutParams(thirdItemParams);

        LinearLayout.LayoutParams fourthItemParams = (LinearLayout.LayoutParams) binding.fourthItemLayout.getLayoutParams();
        fourthItemParams.height = itemWidth;
        binding.fourthItemLayout.setLayoutParams(fourthItemParams);

        LinearLayout.LayoutParams firstItemParams = (LinearLayout.LayoutParams) binding.firstItemLayout.getLayoutParams();
        firstItemParams.height = itemWidth;
        binding.firstItemLayout.setLayoutParams(firstItemParams);

        // One listener handles all menu clicks; onMenuClick tells them apart by view id.
        binding.setOnClickListener(this::onMenuClick);

        // Created before any load, so the success path in loadIndexData can clear and post scroll
        // messages on it.
        handler = new BannerHandler(this);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots are rebuilt on every page change, whether it comes from a swipe or from
                // BannerHandler.
                refreshDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) binding.iconView.getLayoutParams();
        // The height is full width minus 30dp, scaled by 8/23. At 1080px and 3x density this gives
        // (1080 - 90) * 8 / 23 = 344px.
        iconParams.height = (DensityUtil.getScreenWidth(AppContextHolder.getContext()) - DensityUtil.dp2px(AppContextHolder.getContext(), 30)) * 8 / 23;
        binding.iconView.setLayoutParams(iconParams);

        // loading state
        binding.multiStateView.setViewState(3);
        loadIndexData();
    }

    /**
     * Checks the id because the listener sits only on the retry icon, and shows the loading state
     * again before the new request.
     */
    private void onRetryClick(View view) {
        if (view.getId() == R.id.refresh) {
            binding.multiStateView.setViewState(3);
            loadIndexData();
        }
    }

    /**
     * Two ids switch tabs inside MainActivity (indices 1 and 2). The others open screens by intent
     * action with a slide-up transition.
     */
    private void onMenuClick(View view) {
        final int id = view.getId();
        if (id == R.id.tab2) {

            ((MainActivity)fragment.getActivity()).selectTab(1);

        } else if (id == R.id.tab3) {

            ((MainActivity)fragment.getActivity()).selectTab(2);

        } else if (id == R.id.tab5) {

            Intent intent = new Intent("com.sellero.recovery.WALLET_HOME");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);

        } else if (id == R.id.tab1) {

            Intent intent = new Intent("com.sellero.recovery.BILL");
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        } else if (id == R.id.icon_view) {

            Intent intent = new Intent("com.sellero.recovery.WEB");
            // The link comes from the business banner of the last successful response held in
            // data.
            intent.putExtra("url", data.getData().getBusinessBanner().getUrl());
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        }
    }

    /**
     * Rebuilds the indicator from scratch with one dot per banner entry. The dot at the pager's
     * current item is drawn selected, and every dot after the first gets an 11dp left margin.
     */
    public final void refreshDots() {

        final int currentItem = binding.viewPager.getCurrentItem();

        binding.firstLayout.removeAllViews();

        for (int i = 0; i < data.getData().getBannerData().size(); i++) {
            final ImageView imageView = new ImageView(AppContextHolder.getContext());

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (currentItem == i) {
                imageView.setImageBitmap(selectedDot);
            } else {
                imageView.setImageBitmap(unselectedDot);
            }

            if (i != 0) {
                lp.leftMargin = DensityUtil.dp2px(AppContextHolder.getContext(), 11);
            }

            imageView.setLayoutParams(lp);
            binding.firstLayout.addView(imageView);
        }

    }

    /**
     * Saved coordinates are sent when a location was stored; otherwise the request goes without
     * lat and lng.
     */
    public final void loadIndexData() {
        final HashMap<String, Object> params = new HashMap<>();
        final LocationPoint savedLocation = LocalStorage.getSavedLocation();
        if (savedLocation != null) {
            params.put("lat", savedLocation.getLatitude());
            params.put("lng", savedLocation.getLongitude());
        }

        ApiRequests.getHallHome(new Subscriber<IndexRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A network failure shows the error state with a fixed message in the error text.
                binding.multiStateView.setViewState(1);
                errorText.setText(fragment.getString(R.string.index_load_error, "首页加载失败"));
            }

            @Override
            public void onNext(IndexRootBean indexRootBean) {
                // Only a successful response replaces data. A failure keeps the previous data and
                // shows the error state with the server's message.
                if (indexRootBean.isSuccess()) {

                    // content state
                    binding.multiStateView.setViewState(0);

                    data = indexRootBean;

                    binding.setFirstMenu(data.getData().getNearbyOrder());
                    binding.setSecondMenu(data.getData().getMyOrder());
                    binding.setThirdMenu(data.getData().getMyWallet());

                    final IndexRootBean.BannerBean businessBanner = data.getData().getBusinessBanner();

                    // The business icon is hidden when there is no banner or its image is empty.
                    if (businessBanner == null || TextUtils.isEmpty(businessBanner.getImage())) {
                        binding.iconView.setVisibility(View.GONE);
                    } else {
                        binding.iconView.setVisibility(View.VISIBLE);
                        ImageLoader.load(fragment.getActivity(), data.getData().getBusinessBanner().getImage(), binding.iconView);
                    }

                    setupBanners();
                    // restart the banner auto-scroll
                    handler.removeMessages(101);
                    // Auto-scroll starts only with two or more banners. Removing pending 101
                    // messages first keeps a reload from stacking a second loop on a pending one.
                    if (data.getData().getBannerData().size() > 1) {
                        handler.sendEmptyMessageDelayed(101, 3000);
                    }

                } else {
                    // error state
                    binding.multiStateView.setViewState(1);
                    errorText.setText(fragment.getString(R.string.index_load_error, indexRootBean.getMessage()));
                }
            }
        }, params);
    }

    /**
     * With no banners the pager is hidden. Otherwise its width is full screen minus 20dp and its
     * height is 0.477 of that, so 1080px at 3x gives 1020 by 486px. Every banner page gets the
     * same size.
     */
    public final void setupBanners() {

        if (data.getData().getBannerData().isEmpty()) {
            binding.viewPager.setVisibility(View.GONE);
        } else {
            final int newWidth = DensityUtil.getScreenWidth(AppContextHolder.getContext()) - DensityUtil.dp2px(AppContextHolder.getContext(), 20);
            final int newHeight = (int) (newWidth * 0.477);

            binding.viewPager.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.viewPager.getLayoutParams();
            layoutParams.height = newHeight;
            binding.viewPager.setLayoutParams(layoutParams);

            // A fresh list and a fresh adapter replace the previous ones, so a reload drops the
            // old pages.
            bannerViews = new ArrayList<>();

            for (int i = 0; i < data.getData().getBannerData().size(); i++) {
                final ImageView imageView =
                        (ImageView) LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.index_banner_item, null, false);

                ViewGroup.LayoutParams bannerParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                bannerParams.width = newWidth;
                bannerParams.height = newHeight;
                imageView.setLayoutParams(bannerParams);

                ImageLoader.load(fragment.getActivity(), data.getData().getBannerData().get(i).getImage(), imageView);
                bannerViews.add(imageView);
            }

            bannerAdapter = new FeiViewPagerAdapter(bannerViews);
            binding.viewPager.setAdapter(bannerAdapter);

            // Draws the initial dots; later page changes redraw them through the listener set in
            // initView.
            refreshDots();
        }
    }

    public BannerHandler handler;
    /**
     * Index the auto-scroll moved to last. It is kept apart from the pager, so after a manual
     * swipe the next tick still steps from this value.
     */
    public int currentBanner = 0;

    // Advances the banner pager every 3 seconds while message 101 is queued.
    public static class BannerHandler extends Handler {

        /**
         * Weak, so queued messages do not keep the presenter alive.
         */
        public WeakReference<IndexPresenter> ownerRef;

        public BannerHandler(IndexPresenter owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Once the presenter is gone the message is dropped without rescheduling, which ends
            // the loop.
            final IndexPresenter owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            if (msg.what == 101) {
                owner.currentBanner++;
                // Wraps to the first page: with 3 banners the index goes 0, 1, 2, and then 3
                // becomes 0.
                if (owner.currentBanner >= owner.data.getData().getBannerData().size()) {
                    owner.currentBanner = 0;
                }
                owner.binding.viewPager.setCurrentItem(owner.currentBanner);
                // Reposts itself, so one initial message keeps the cycle going until it is removed
                // or the owner is gone.
                sendEmptyMessageDelayed(101, 3000);
            }
        }
    }
}
