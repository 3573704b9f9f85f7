/*
 * Shows one station's detail page and offers calling and map navigation to it. loadStation stores
 * the id, wires clicks and starts loadDetail, whose success fills rootBean and binds the station
 * info, price table and photo. The call and navigation sheets are built once on first use and then
 * reused. Every handler reads the phone, coordinates or name from rootBean, so they all depend on
 * a successful load.
 */
package app.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellero.recovery.R;
import com.sellero.recovery.beans.SiteDetailRootBean;
import com.sellero.recovery.databinding.SiteDetailBinding;

import app.util.image.loader.ImageLoader;
import common.util.ToastUtils;
import app.util.MapNavigator;
import app.util.LocalStorage;
import app.model.LocationPoint;
import app.api.ApiRequests;

import java.util.HashMap;

import rx.Subscriber;

public class SiteDetailPresenter {
    private SiteDetailBinding binding;
    private AppCompatActivity activity;
    /**
     * Built on first use and kept for the presenter's lifetime; its phone text is set only when
     * the sheet is built.
     */
    private BottomSheetDialog callDialog;
    private BottomSheetDialog navDialog;
    private SiteDetailRootBean rootBean;
    private String stationId;

    public SiteDetailPresenter(SiteDetailBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Tapping the phone number and tapping the start button do the same thing: close the sheet and
     * open the dialer with the station's phone.
     */
    private void handleCallClick(View view) {
        callDialog.dismiss();
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + rootBean.getData().getStationInfo().getPhone()));
        activity.startActivity(intent);
    }

    private void handleConfirmCallClick(View view) {
        callDialog.dismiss();
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + rootBean.getData().getStationInfo().getPhone()));
        activity.startActivity(intent);
    }

    /**
     * Only closes the sheet; no intent is sent.
     */
    private void handleCancelClick(View view) {
        callDialog.dismiss();
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.destinationView:
                showNavDialog();
                break;

            case R.id.callView:
                // An empty phone gives a toast instead of the sheet, so the dial handlers never
                // build a bare "tel:" URI.
                if (TextUtils.isEmpty(rootBean.getData().getStationInfo().getPhone())) {
                    ToastUtils.show(activity, R.string.tips_miss_phone);
                } else {
                    showCallDialog();
                }
                break;
        }
    }

    private void showCallDialog() {
        if (callDialog == null) {
            callDialog = new BottomSheetDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.call_dialog, null, false);
            TextView phoneText = view.findViewById(R.id.tipsView);
            phoneText.setText(rootBean.getData().getStationInfo().getPhone());
            phoneText.setOnClickListener(v -> handleCallClick(v));
            view.findViewById(R.id.startView).setOnClickListener(v -> handleConfirmCallClick(v));
            view.findViewById(R.id.exitButton)
                    .setOnClickListener(v -> handleCancelClick(v));
            callDialog.setCanceledOnTouchOutside(true);
            callDialog.setContentView(view);
            // The bottom sheet's own container is made transparent so that only the inflated
            // layout's background shows.
            callDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
        }
        callDialog.show();
    }

    /**
     * Both branches show the sheet; the first one also builds it, with one listener shared by the
     * exit button and both map options.
     */
    private void showNavDialog() {
        if (navDialog == null) {
            View.OnClickListener listener = view -> handleNavClick(view);
            View view = LayoutInflater.from(activity).inflate(R.layout.nav_dialog, null, false);
            view.findViewById(R.id.exitButton).setOnClickListener(listener);
            view.findViewById(R.id.baiduMap).setOnClickListener(listener);
            view.findViewById(R.id.gaodeMap).setOnClickListener(listener);
            navDialog = new BottomSheetDialog(activity);
            navDialog.setContentView(view);
            navDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            navDialog.show();
        } else {
            navDialog.show();
        }
    }

    /**
     * Dismisses first, so the sheet closes for every option; exitButton matches no case and does
     * nothing more. Each map option checks that its app is installed and shows a toast if it is
     * not.
     */
    private void handleNavClick(View view) {
        navDialog.dismiss();
        // The start point is the location saved in local storage, labelled with fixed text; the
        // destination is the station's lat, lng and name.
        LocationPoint savedLocation = LocalStorage.getSavedLocation();
        switch (view.getId()) {
            case R.id.gaodeMap:
                if (MapNavigator.isAmapInstalled()) {
                    String appName = activity.getString(R.string.app_name);
                    String uri = MapNavigator.buildAmapRouteUri(
                            appName,
                            savedLocation.getLatitude(),
                            savedLocation.getLongitude(),
                            "当前位置",
                            rootBean.getData().getStationInfo().getLat(),
                            rootBean.getData().getStationInfo().getLng(),
                            rootBean.getData().getStationInfo().getName());
                    // The package restriction means the route URI opens only in that app, not in
                    // any map handler.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(uri));
                    activity.startActivity(intent);
                } else {
                    ToastUtils.show(activity, R.string.no_gaode_maps_app);
                }
                break;
            case R.id.baiduMap:
                if (MapNavigator.isBaiduMapInstalled()) {
                    MapNavigator.openBaiduRoute(activity,
                            Double.valueOf(savedLocation.getLatitude()),
                            Double.valueOf(savedLocation.getLongitude()),
                            "当前位置",
                            Double.valueOf(rootBean.getData().getStationInfo().getLat()),
                            Double.valueOf(rootBean.getData().getStationInfo().getLng()),
                            rootBean.getData().getStationInfo().getName());
                } else {
                    ToastUtils.show(activity, R.string.no_baidu_maps_app);
                }
                break;
        }
    }

    // View states: 0 content, 1 error, 3 loading
    public void loadStation(String id) {
        this.stationId = id;
        binding.setOnClickListener(view -> handleClick(view));
        // The loading state is set before the request, and loadDetail switches to content or
        // error.
        binding.stateView.setViewState(3);
        loadDetail();
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("stationId", stationId);
        ApiRequests.getSiteDetail(new Subscriber<SiteDetailRootBean>() {
            @Override
            public void onNext(SiteDetailRootBean response) {
                if (response.isSuccess()) {
                    binding.stateView.setViewState(0);
                    rootBean = response;
                    binding.setSite(rootBean.getData().getStationInfo());
                    // Price tables arrive as HTML and are rendered as styled text.
                    binding.priceTableView.setText(
                            Html.fromHtml(rootBean.getData().getStationInfo().getPriceTables()));
                    ImageLoader.load(activity,
                            rootBean.getData().getStationInfo().getImage(),
                            binding.photoView);
                } else {
                    binding.stateView.setViewState(1);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                binding.stateView.setViewState(1);
            }

            @Override
            public void onCompleted() {
            }
        }, params);
    }
}
