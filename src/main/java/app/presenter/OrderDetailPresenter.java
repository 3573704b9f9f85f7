/*
 * Drives an order detail screen: it fetches the order, binds its info, image grid and video cover
 * to the layout, and routes every button through one click handler to dialogs and server calls.
 * initView must run first, because it creates the WeChat API, the progress entity and the error
 * text view that later calls use. It also starts the first load, which fills orderDetail for the
 * click handlers and dialogs. Payment runs showPayTypeDialog, onPayTypeClick and requestPrepay,
 * then either the Alipay path, which reports back through PayResultHandler and reloads on success,
 * or the WeChat request. Settling runs showFinishDialog, onFinishDialogClick and requestPayment,
 * which may open the pay type dialog again, and dialogs are built on first use and then kept in
 * fields and reshown.
 */
package app.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellero.common.view.FeiLoadingDialog;
import com.sellero.common.view.recyclerview.GridSpacingItemDecoration;
import com.sellero.recovery.R;
import com.sellero.recovery.adapter.FeiMediaAdapter;
import com.sellero.recovery.beans.FeiMediaBean;
import com.sellero.recovery.beans.OrderDetailBean;
import com.sellero.recovery.beans.OrderDetailRootBean;
import com.sellero.recovery.beans.PreOrderRootBean;
import com.sellero.recovery.databinding.FinishOrderDiaBinding;
import com.sellero.recovery.databinding.OrderDetailBinding;
import com.sellero.recovery.databinding.PayTypeDialogBinding;
import com.sellero.recovery.entity.CheckoutEntity;
import com.sellero.recovery.entity.OrderStatusEntity;

import lib.base.app.core.ApiResponse;
import common.base.AppContextHolder;
import app.core.common.data.event.EventMessage;
import common.util.AppInstallUtils;
import base.util.DebugLog;
import common.util.DensityUtil;
import common.util.ToastUtils;
import app.api.ApiRequests;
import app.model.LocationPoint;
import app.util.LocalStorage;
import app.util.MapNavigator;

import alipay.AlipayTask;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter {
  public AppCompatActivity activity;

  public OrderDetailBinding binding;

  public FinishOrderDiaBinding finishBinding;

  /**
   * Lowest settle total that onFinishDialogClick accepts; it is compared with compareTo, so 0.10
   * and 0.1 count as equal.
   */
  public BigDecimal minAmount = new BigDecimal("0.1");
  /**
   * Zero used in the commission preview comparisons and as parseAmount's fallback for text that is
   * not a number.
   */
  public BigDecimal zeroAmount = new BigDecimal("0");

  public String orderId;
  public OrderDetailRootBean orderDetail;

  /**
   * Set by onPayTypeClick just before requestPrepay, which sends it and then picks the payment
   * path by it.
   */
  public int payType = 1;//1为支付宝，2为微信

  public TextView errorText;//显示网络提示

  public IWXAPI wxApi;

  public FeiLoadingDialog loadingDialog;

  public AlertDialog finishDialog;
  /**
   * Bound to the layout once in initView; later loads and status changes only update its progress,
   * so the binding keeps the same object.
   */
  public OrderStatusEntity status;
  /**
   * Kept in a field so loadOrderDetail can remove it before adding it again on every successful
   * reload.
   */
  public GridSpacingItemDecoration itemDecoration;

  /**
   * Reset to null on each load and then set from the first orderImage2 entry of type 2; read by
   * the watch video button and by loadVideoCoverTask on its worker thread.
   */
  public String videoUrl;//视频播放网址
  /**
   * Created together with the dialog in showFinishDialog and null before that, which
   * requestPayment checks.
   */
  public CheckoutEntity checkout;
  /**
   * The no-argument Handler constructor binds it to the looper of whichever thread constructs the
   * presenter.
   */
  public PayResultHandler payHandler = new PayResultHandler(this);

  public BottomSheetDialog callDialog, payTypeDialog, mapDialog;
  private LocationPoint mapLocation;
  /**
   * Only stores the binding and activity; nothing else is usable until initView runs.
   */
  public OrderDetailPresenter(OrderDetailBinding binding, AppCompatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void onPaySuccess(){
    loadOrderDetail();
  }

  /**
   * 初始化
   * @param orderId 订单id
   */
  public void initView(String orderId) {

    this.orderId = orderId;
    // Registers the app id with the WeChat API so that startWxPay's sendReq can be handled by the
    // installed WeChat app.
    wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID",false);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");

    status = new OrderStatusEntity();//创建显示进度条的对象
    binding.setOrderStatus(status);
    //设置网格布局的间隔
    itemDecoration = new GridSpacingItemDecoration(3, DensityUtil.dp2px(AppContextHolder.getContext(),12), false);

    // One listener serves the error view's button and all bound buttons; onOrderButtonClick tells
    // them apart by view id.
    View.OnClickListener listener = v -> onOrderButtonClick(orderId, v);
    // State 1 is the view that holds op_btn and error_text, and loadOrderDetail switches to it on
    // any failure.
    View errorView = binding.stateView.getView(1);
    errorView.findViewById(R.id.op_btn).setOnClickListener(listener);
    errorText = errorView.findViewById(R.id.error_text);

    //点击事件初始化
    binding.setOnClickListener(listener);

    //加载订单详情
    loadOrderDetail();
  }

  /**
   * Fetches the order by orderId and rebuilds the screen; it is called from initView, the retry
   * buttons, a prepay reply that is already complete, and Alipay success.
   */
  public final void loadOrderDetail() {
    // Shows state 3 while the request runs; state 0 follows success, and state 1 follows an error
    // or an unsuccessful reply.
    binding.stateView.setViewState(3);
    HashMap<String, String> data = new HashMap<>();
    data.put("orderId", orderId);

    ApiRequests.getOrderDetail(new Subscriber<OrderDetailRootBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        binding.stateView.setViewState(1);
      }

      @Override
      public void onNext(OrderDetailRootBean rootBean) {
        // An unsuccessful reply keeps the previous orderDetail and writes the server message into
        // the error view.
        if (rootBean.isSuccess()){
          //保存数据
          orderDetail = rootBean;
          binding.stateView.setViewState(0);
          binding.setOrderDetail(orderDetail.getData().getOrderInfo());//订单信息
          binding.setAddress(orderDetail.getData().getAddressInfo());//联系人信息

          status.setProgress(orderDetail.getData().getOrderInfo().getStatus());

          binding.statusView.setText(activity.getString(R.string.rmb_price_fmt, orderDetail.getData().getOrderInfo().getOrderActualPrice()));
          // The reward line is hidden when the reward price is empty, but its text is still set.
          binding.timeView.setVisibility(TextUtils.isEmpty(orderDetail.getData().getOrderInfo().getRewardPrice()) ? View.GONE : View.VISIBLE);
          binding.timeView.setText(activity.getString(R.string.reward_price_fmt, orderDetail.getData().getOrderInfo().getRewardPrice()));

          // Each image URL becomes a media bean of type 2 in a three-column grid; when there are
          // no images, the list keeps whatever adapter it had before.
          if (orderDetail.getData().getOrderInfo().getOrderImage() != null && orderDetail.getData().getOrderInfo().getOrderImage().length > 0){
            List<FeiMediaBean> feiMediaBeans = new ArrayList<>();
            for(int i = 0 ; i < orderDetail.getData().getOrderInfo().getOrderImage().length; i++){
              FeiMediaBean bean = new FeiMediaBean();
              bean.setType(2);
              bean.setUrl(orderDetail.getData().getOrderInfo().getOrderImage()[i]);
              feiMediaBeans.add(bean);
            }
            //每行显示3个条目
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            binding.itemList.setLayoutManager(layoutManager);
            // Removing before adding keeps exactly one spacing decoration; otherwise every reload
            // would add another one and widen the gaps.
            binding.itemList.removeItemDecoration(itemDecoration);
            binding.itemList.addItemDecoration(itemDecoration);
            FeiMediaAdapter adapter = new FeiMediaAdapter(feiMediaBeans, activity);
            binding.itemList.setAdapter(adapter);
          }
          // Cleared first so that a video from an earlier load cannot survive a reply that has
          // none.
          videoUrl = null;
          if (orderDetail.getData().getOrderInfo().getOrderImage2() == null
            || orderDetail.getData().getOrderInfo().getOrderImage2().isEmpty()){
            binding.watchVideoLayout.setVisibility(View.GONE);
          }else{
            binding.watchVideoLayout.setVisibility(View.VISIBLE);

            // Only the first entry of type 2 is used, and the layout stays hidden when that
            // entry's image is empty or no entry matches.
            for(OrderDetailBean.OrderImage2 image2 : orderDetail.getData().getOrderInfo().getOrderImage2()){
              if (image2.getType() == 2){
                videoUrl = image2.getImage();
                break;
              }
            }

            binding.watchVideoLayout.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(videoUrl)){
              //加载视频封面图片
              loadVideoCoverTask();
            }
          }
        }else {
          binding.stateView.setViewState(1);
          errorText.setText(activity.getString(R.string.network_error_fmt, rootBean.getMessage()));
        }
      }
    }, data);
  }

  /**
   * Dispatches by view id; finish_order_btn and settle_btn both open the settle dialog, and
   * several branches read orderDetail, so they rely on a finished load.
   */
  private void onOrderButtonClick(String orderId, View v){
    int id = v.getId();

    if (id == R.id.op_btn || id == R.id.retry_btn){
      loadOrderDetail();
    }
    else if (id == R.id.commit_comment_btn){
      //进入评论界面
      Intent intent = new Intent("com.sellero.recovery.ORDER_COMMENT_DETAIL");
      intent.putExtra("orderId", orderId);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.top_in, R.anim.no_anim);
    }
    else if (id == R.id.finish_order_btn){
      //完结订单
      showFinishDialog();
    }else if (id == R.id.settle_btn){
      showFinishDialog();
    }else if (id == R.id.watch_video_btn){
      Intent intent = new Intent("com.sellero.recovery.VIDEO_PLAY");
      intent.putExtra("url", videoUrl);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.top_in, R.anim.no_anim);
    }else if (id == R.id.confirm_deal_btn){//确认成交
      confirmOrder();
    }else if (id == R.id.start_order_btn){//地图
      showMapDialog();
    }else if (id == R.id.pay_btn){
      // At orderType 84 the pay button opens the settle dialog so the amount is set first; other
      // types go straight to choosing a payment method.
      if (orderDetail.getData().getOrderInfo().getOrderType() == 84){ //预定阶段，先确定金额
        showFinishDialog();
      }else{
        showPayTypeDialog();
      }
    }else if (id == R.id.call_btn){//打电话
      // From this button the call dialog opens only when the order has a reserve phone.
      if (TextUtils.isEmpty(orderDetail.getData().getOrderInfo().getReservePhone())){
        ToastUtils.show(activity, R.string.orderinfo_nophone);
      }else{
        showCallDialog();
      }
    }
  }

  private void onMapItemClick(LocationPoint locationPoint, View view){
    // Dismissed for every button, which is why the cancel button needs no branch of its own.
    mapDialog.dismiss();

    int id = view.getId();

    if (id == R.id.aroad_btn){//路线规划
      // The app checked by isAmapInstalled gets a route URI built from the saved location and the
      // address's lat, lng and name, and is launched by its package name.
      if (!MapNavigator.isAmapInstalled()){
        ToastUtils.show(activity, R.string.orderinfo_nomap_amap);
      }else{
        String amapUri = MapNavigator.buildAmapRouteUri(activity.getString(R.string.app_name), locationPoint.getLatitude(), locationPoint.getLongitude(), "当前位置",
          orderDetail.getData().getAddressInfo().getLat(), orderDetail.getData().getAddressInfo().getLng(), orderDetail.getData().getAddressInfo().getName());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse(amapUri));
        activity.startActivity(intent);
      }

    }else if (id == R.id.broad_btn){//百度路线规划
      // The second map app takes coordinates as doubles, so empty address coordinates are rejected
      // before Double.valueOf would throw on them; this branch passes the address text rather than
      // the name.
      if (TextUtils.isEmpty(orderDetail.getData().getAddressInfo().getLat()) ||
        TextUtils.isEmpty(orderDetail.getData().getAddressInfo().getLng())){
        ToastUtils.show(activity, R.string.address_empty2);
      }else{
        if (MapNavigator.isBaiduMapInstalled()){
          MapNavigator.openBaiduRoute(activity,
            Double.valueOf(locationPoint.getLatitude()), Double.valueOf(locationPoint.getLongitude()), "当前位置",
            Double.valueOf(orderDetail.getData().getAddressInfo().getLat()), Double.valueOf(orderDetail.getData().getAddressInfo().getLng()), orderDetail.getData().getAddressInfo().getAddress());
        }else{
          ToastUtils.show(activity, R.string.orderinfo_nomap_baidu);
        }
      }
    }

  }

  /**
   * 显示地图对话框
   */
  public final void showMapDialog() {
    //判断位置信息是否获取到
    LocationPoint locationPoint = LocalStorage.getSavedLocation();
    // Without a saved location no route can start, so nothing is built or shown.
    if (locationPoint == null){
      ToastUtils.show(activity, R.string.address_empty2);
      return ;
    }

    // Each show routes from the location read here, though the dialog is built only once.
    mapLocation = locationPoint;
    if (mapDialog == null){
      View.OnClickListener listener = v -> onMapItemClick(mapLocation, v);

      View view = LayoutInflater.from(activity).inflate(R.layout.navigation_dialog_layout, null, false);
      view.findViewById(R.id.canael_btn).setOnClickListener(listener);
      view.findViewById(R.id.broad_btn).setOnClickListener(listener);
      view.findViewById(R.id.aroad_btn).setOnClickListener(listener);

      mapDialog = new BottomSheetDialog(activity);
      mapDialog.setContentView(view);
      // Clearing the bottom sheet container's background lets the inflated layout's own background
      // show.
      View bottomSheet = mapDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);//找到弹出的部位
      bottomSheet.setBackgroundResource(android.R.color.transparent);

      mapDialog.show();
    }else{
      mapDialog.show();
    }
  }

  /**
   * Built once and reshown; the reserve phone text is taken from orderDetail when the dialog is
   * first built.
   */
  public final void showCallDialog() {
    if (callDialog == null){
      callDialog = new BottomSheetDialog(activity);
      View view = LayoutInflater.from(activity).inflate(R.layout.call_dialog_layout, null, false);
      TextView reservePhone = view.findViewById(R.id.reserve_phone);
      reservePhone.setText(orderDetail.getData().getOrderInfo().getReservePhone());
      reservePhone.setOnClickListener(v -> dialReservePhone(v));
      view.findViewById(R.id.address_phone).setOnClickListener(v -> dialAddressPhone(v));
      view.findViewById(R.id.canael_btn).setOnClickListener(v -> dismissCallDialog(v));

      callDialog.setCanceledOnTouchOutside(true);
      callDialog.setContentView(view);
      View bottomSheet = callDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);//找到弹出的部位
      bottomSheet.setBackgroundResource(android.R.color.transparent);
    }
    callDialog.show();//弹出对话框
  }

  private void dismissCallDialog(View v){
    callDialog.dismiss();
  }
  /**
   * 打电话
   */
  private void dialAddressPhone(View v){
    // Dismisses first, then logs the call start, then hands the number to the dialer.
    callDialog.dismiss();
    reportCallStart();

    // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the user still
    // places the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + orderDetail.getData().getAddressInfo().getPhone());
    intent.setData(data);
    activity.startActivity(intent);
  }

  private void dialReservePhone(View v){
    callDialog.dismiss();
    reportCallStart();
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + orderDetail.getData().getOrderInfo().getReservePhone());
    intent.setData(data);
    activity.startActivity(intent);
  }
  /**
   * Sends the order id and the current time as the start time. Every callback is empty, so the
   * reply and any error are ignored.
   */
  public final void reportCallStart(){
    HashMap<String, String> data = new HashMap<>();
    data.put("orderId", orderId);
    // SimpleDateFormat here uses the device's default locale and time zone.
    data.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

    ApiRequests.logOrderCall(new Subscriber<ApiResponse>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(ApiResponse response) {

      }
    }, data);
  }

  /**向服务器发送预支付订单*/
  public final void requestPrepay(){
    // A new loading dialog is made for each prepay request and replaces the shared field that
    // confirmOrder and requestPayment also use.
    loadingDialog =new FeiLoadingDialog.Builder().build(activity);
    HashMap<String, Object> data = new HashMap<>();
    data.put("payType", payType);
    data.put("orderId", orderId);

    loadingDialog.show();
    ApiRequests.prepay(new Subscriber<PreOrderRootBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onNext(PreOrderRootBean prepayResponse) {
        loadingDialog.dismiss();
        if(prepayResponse.isSuccess()){
          // When the server reports the order already complete, no payment app is opened and the
          // screen reloads instead.
          if (!prepayResponse.getData().isComplete()){//等待支付
            if (payType == 1) {
              //表示支付宝支付
              startAlipay(prepayResponse);
            } else {//表示微信支付
              startWxPay(prepayResponse);
            }
          }else{//预支付完成，直接刷新界面
            loadOrderDetail();
          }

        }else{
          ToastUtils.show(activity, prepayResponse.getMessage());
        }
      }

      @Override
      public void onError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtils.show(activity, R.string.sampleUrl_network_fail);
      }
    }, data);
  }

  public final void startAlipay(PreOrderRootBean prepayResponse){
    // The Alipay call runs on a new plain thread, and its result comes back through payHandler
    // rather than through this method.
    Runnable runnable = () -> alipayPay(prepayResponse);
    Thread thread = new Thread(runnable);
    thread.start();
  }

  public final void startWxPay(PreOrderRootBean prepayResponse) {
      // Every field except packageValue comes from the prepay reply; nothing in this class reads
      // the result of this request.
      PayReq wxPayRequest = new PayReq();
      wxPayRequest.appId = prepayResponse.getData().getAppid();
      wxPayRequest.partnerId = prepayResponse.getData().getPartnerid();
      wxPayRequest.prepayId = prepayResponse.getData().getPrepayid();
      // Fixed package value for the WeChat app payment request.
      wxPayRequest.packageValue = "Sign=WXPay";
      wxPayRequest.nonceStr = prepayResponse.getData().getNoncestr();
      wxPayRequest.timeStamp = prepayResponse.getData().getTimestamp();
      wxPayRequest.sign = prepayResponse.getData().getSign();
      wxApi.sendReq(wxPayRequest);//开始微信支付
  }

  /**
   * 完结订单
   */
  public final void confirmOrder(){
    HashMap<String, String> data = new HashMap<>();
    data.put("orderId", orderId);

    // Reuses the last loading dialog if one exists, whereas requestPrepay and requestPayment
    // always build a new one.
    if (loadingDialog == null){
      loadingDialog = new FeiLoadingDialog.Builder().build(activity);
    }
    loadingDialog.show();
    ApiRequests.acceptOrder(new Subscriber<ApiResponse>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable throwable) {
        // A network error only closes the loading dialog, with no message to the user.
        loadingDialog.dismiss();
      }

      @Override
      public void onNext(ApiResponse apiResponse) {
        loadingDialog.dismiss();
        if (apiResponse.isSuccess()){
          //修改状态
          ToastUtils.show(activity, apiResponse.getMessage());

          // The local order and the progress entity are set to status 100 without a reload; other
          // listeners learn of it through the EventBus message with code 901.
          orderDetail.getData().getOrderInfo().setStatus(100);
          status.setProgress(100);

          //发送通知
          EventMessage<Object> eventMessage = new EventMessage<>();
          eventMessage.code = 901;
          EventBus.getDefault().post(eventMessage);
        }else{
          AlertDialog.Builder builder = new AlertDialog.Builder(activity);
          builder.setTitle(R.string.dialog_title);
          builder.setMessage(apiResponse.getMessage());
          builder.setPositiveButton(R.string.ok, null);
          builder.create().show();
        }
      }
    }, data);
  }

  /**
   * Built once with a data-bound layout and reused; every click in it goes to onPayTypeClick.
   */
  public final void showPayTypeDialog(){
    if (payTypeDialog == null){
      payTypeDialog = new BottomSheetDialog(activity);
      PayTypeDialogBinding payTypeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.pay_type_dialog, null, false);
      payTypeDialog.setContentView(payTypeDialogBinding.getRoot());
      // The content's parent is the bottom sheet container; any exception while clearing its
      // background is printed, and the dialog still shows.
      try {
        ViewGroup parent = (ViewGroup)payTypeDialogBinding.getRoot().getParent();
        parent.setBackgroundResource(android.R.color.transparent);
      } catch (Exception e) {
        e.printStackTrace();
      }

      payTypeDialogBinding.setOnClickListener(v -> onPayTypeClick(v));
    }
    payTypeDialog.show();//弹出对话框
  }

  private void onPayTypeClick(View v) {
    // Each option checks that its app is installed before setting payType and requesting prepay;
    // otherwise only a toast shows.
    if (v.getId() == R.id.pay_by_alipay){//支付宝支付
      //检查是否安装了支付宝
      if (AppInstallUtils.isAlipayInstalled(activity)){
        payType = 1;
        requestPrepay();
      }else{
        ToastUtils.show(activity, "请先安装支付宝");
      }
    }else if(v.getId() == R.id.pay_by_wx){//微信支付
      if (AppInstallUtils.isWeChatInstalled(activity)){
        payType = 2;
        requestPrepay();
      }else{
        ToastUtils.show(activity, "请先安装微信");
      }
    }
    // Runs for every click, so the dialog also closes when the chosen app is missing.
    payTypeDialog.dismiss();
  }

  /**
   * Passes the Alipay result from the worker thread to this handler's thread, and holds the
   * presenter weakly so that a pending message does not keep the presenter and its activity alive.
   */
  public static class PayResultHandler extends Handler {
    public WeakReference<OrderDetailPresenter> presenterRef;

    public PayResultHandler(OrderDetailPresenter presenter) {
      presenterRef = new WeakReference<>(presenter);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      int event = msg.what;
      OrderDetailPresenter presenter = presenterRef.get();
      // Only message 829, sent by alipayPay, is handled here; the resultStatus entry picks the
      // toast, and only "9000" reloads the order through onPaySuccess.
      if (event == 829) {//支付宝支付结果
        HashMap<String, String> result = (HashMap<String, String>) msg.obj;
        String resultStatus = result.get("resultStatus");
        if ("6001".equals(resultStatus)) {
          ToastUtils.show(presenter.activity, "取消了支付宝支付");
        } else if ("9000".equals(resultStatus)) {
          ToastUtils.show(presenter.activity, "支付宝支付成功");
          presenter.onPaySuccess();
        } else {
          ToastUtils.show(presenter.activity, "支付宝支付出错");
        }
      }
    }
  }

  public final void loadVideoCoverTask(){
    // The frame is fetched on an io thread and delivered on the main thread, because the retriever
    // reads the remote video and the image view must be set on the main thread.
    Observable<Bitmap> observable = Observable.create(new Observable.OnSubscribe<Bitmap>() {
      @Override
      public void call(Subscriber<? super Bitmap> subscriber) {
        //执行IO操作
        DebugLog.log("下载的第一帧图片的视频地址：" + videoUrl);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
          // This two-argument form takes the URL together with request headers, here an empty map.
          mediaMetadataRetriever.setDataSource(videoUrl, new HashMap<>());
          // Without a time argument, the retriever returns a frame it chooses as representative
          // rather than one at a fixed position.
          Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
          DebugLog.log("------------->图片下载成功：" + bitmap);
          subscriber.onNext(bitmap);
        } catch (IllegalArgumentException ex) {
          ex.printStackTrace();
          // Only an IllegalArgumentException becomes onError, which shows a toast; a null bitmap
          // goes through onNext and is skipped there.
          subscriber.onError(new Throwable("图片下载失败"));
        } finally {
          // The retriever is released on both the success path and the failure path (since API 29
          // release() declares IOException).
          try { mediaMetadataRetriever.release(); } catch (java.io.IOException ex) { ex.printStackTrace(); }
          subscriber.onCompleted();
        }
      }
    });

    Subscriber<Bitmap> bitmapApiSubscriber = new Subscriber<Bitmap>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        ToastUtils.show(activity, "视频封面图下载失败");
      }

      @Override
      public void onNext(Bitmap bitmap) {
        if (bitmap != null){
          binding.imageView.setImageBitmap(bitmap);
        }
      }
    };

    observable.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(bitmapApiSubscriber);
  }

  /**
   * Built once; the default amount and the orderType 84 choice for the container come from the
   * orderDetail present at the first show.
   */
  public final void showFinishDialog() {
    if (finishDialog == null){
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      //创建finishDialog
      finishBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.finish_order_dia, null, false);
      checkout = new CheckoutEntity();
      checkout.setAmount(orderDetail.getData().getAmount());//默认的金额

      finishBinding.setEntity(checkout);
      finishBinding.setOnClickListener(v -> onFinishDialogClick(v));

      // Updates the commission preview on each edit: amount times the commission percent, cut to
      // two decimals. For 200 at 5 it shows 10.00, and for 33.33 at 3 the product 0.9999 is cut
      // down to 0.99.
      finishBinding.amountEditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          if (!TextUtils.isEmpty(s.toString())){
            int commission = orderDetail.getData().getOrderInfo().getCommission();
            BigDecimal commissionRate = new BigDecimal(commission);
            BigDecimal amount = parseAmount(s.toString());
            // A zero rate, a zero amount, or text that parseAmount turns into zero all show "0"
            // without multiplying.
            if (commissionRate.compareTo(zeroAmount) == 0 || amount.compareTo(zeroAmount) == 0){//等于零的时候
              finishBinding.priceTextView.setText(activity.getString(R.string.dialog_commission_price, "0"));
            }else {
              // An int divided by 100 always ends within two decimals, so divide without a scale
              // cannot meet a repeating result.
              BigDecimal price = amount.multiply(commissionRate.divide(new BigDecimal(100)));
              price = price.setScale(2, BigDecimal.ROUND_DOWN);
              finishBinding.priceTextView.setText(activity.getString(R.string.dialog_commission_price, price.toString()));
            }
          }else{
            finishBinding.priceTextView.setText(activity.getString(R.string.dialog_commission_price, "0"));
          }
        }
      });
      finishBinding.priceTextView.setText(activity.getString(R.string.dialog_commission_price, "0"));
      builder.setView(finishBinding.getRoot());
      finishDialog = builder.create();
      // Not cancelable, so besides a successful requestPayment the cancel button is the only way
      // to close the dialog.
      finishDialog.setCancelable(false);

      finishBinding.container.setVisibility(orderDetail.getData().getOrderInfo().getOrderType() == 84 ? View.GONE : View.VISIBLE);
    }
    finishDialog.show();
  }

  private void onFinishDialogClick(View v){
    int id = v.getId();
    if(id == R.id.confirm_btn){//确认支付
      // Totals below minAmount (0.1) or not a number are rejected; for example, 0.05 shows the
      // error dialog.
      // An empty amount goes on to requestPayment's own guard.
      if (TextUtils.isEmpty(checkout.getTotal()) || parseAmount(checkout.getTotal()).compareTo(minAmount) >= 0){
        //发送网络请求，提交结算信息
        requestPayment();
      }else{
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_title);
        builder.setMessage("请输入正确金额");
        builder.setPositiveButton(R.string.ok, null);
        builder.create().show();
      }
    }else if(id == R.id.canael_btn){//取消支付
      finishDialog.dismiss();
    }
  }

  /**
   * The typed amount, or 0 while the text is not a number yet, such as a lone ".".
   */
  private BigDecimal parseAmount(String text){
    try {
      return new BigDecimal(text);
    } catch (NumberFormatException e) {
      return zeroAmount;
    }
  }

  /**
   * Sends the settle price for the order; on success it updates the local status and may open the
   * pay type dialog.
   */
  public final void requestPayment(){
    // checkout stays null until showFinishDialog runs; an empty total shows a toast and sends
    // nothing.
    if (checkout == null || TextUtils.isEmpty(checkout.getTotal())){
      ToastUtils.show(activity, R.string.input_user_prop_amount);
      return ;
    }
    loadingDialog = new FeiLoadingDialog.Builder().build(activity);
    loadingDialog.show();

    // The price sent is the entered total plus the commission percent of it, cut to two decimals:
    // 200 at 5 gives 210.00, and 33.33 at 3 gives 34.3299, sent as 34.32.
    int commission = orderDetail.getData().getOrderInfo().getCommission();
    BigDecimal commissionDecimal = new BigDecimal(commission);
    BigDecimal hundred = new BigDecimal(100);
    BigDecimal amountDecimal = new BigDecimal(checkout.getTotal());

    BigDecimal total = amountDecimal.add(amountDecimal.multiply(commissionDecimal.divide(hundred)));
    total = total.setScale(2, BigDecimal.ROUND_DOWN);

    HashMap<String, String> data = new HashMap<>();
    data.put("orderId", orderId);
    data.put("orderPrice", total.toString());//ORDER_PRICE=下单金额（含有服务费）
    // Sends "true" when the checkbox is checked and an empty string otherwise.
    data.put("isBalance", finishBinding.checkBox.isChecked() ? "true" : "");//抵销金额

    ApiRequests.completeOrder(new Subscriber<ApiResponse>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtils.show(activity, R.string.sampleUrl_network_fail);
      }

      @Override
      public void onNext(ApiResponse apiResponse) {
        loadingDialog.dismiss();

        //接收信息，完成成功状态转换
        if (apiResponse.isSuccess()){
          finishDialog.dismiss();
          ToastUtils.show(activity, apiResponse.getMessage());

          //修改状态
          orderDetail.getData().getOrderInfo().setStatus(110);
          status.setProgress(110);
          //修改金额
          binding.statusView.setText(activity.getString(R.string.rmb_price_fmt, checkout.getTotal()));

          //发送通知
          EventMessage<Object> eventMessage = new EventMessage<>();
          eventMessage.code = 902;
          eventMessage.data = orderId;
          EventBus.getDefault().post(eventMessage);

          //判断是否需要支付宝或微信支付:校验flag
          int amountFlag = finishBinding.checkBox.isChecked() && new BigDecimal(checkout.getTotal()).compareTo(new BigDecimal(orderDetail.getData().getAmount())) <= 0 ? 0 : 1;

          //下单阶段打开支付方式选择菜单
          if (!(orderDetail.getData().getOrderInfo().getOrderType() == 84) && amountFlag != 0){
            //等于预支付金额时候跳过
            showPayTypeDialog();
          }

        }else{
          ToastUtils.show(activity, apiResponse.getMessage());
        }
      }
    }, data);
  }

  /**
   * Runs on the thread from startAlipay and posts the returned map to payHandler as message 829,
   * whose handleMessage reads its resultStatus.
   */
  private void alipayPay(PreOrderRootBean prepayResponse){
    String orderInfo = prepayResponse.getData().getAlipayStr();
    boolean rawAsPackage = true;
    AlipayTask aliPay = new AlipayTask(activity);
    Map<String, String> result = aliPay.pay(orderInfo, rawAsPackage);

    Message msg = new Message();
    msg.what = 829;
    msg.obj = result;
    payHandler.sendMessage(msg);
  }
}
