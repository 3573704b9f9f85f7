/*
 * Wraps each remote endpoint in a static helper that takes an Observer and, for most calls, a
 * HashMap of form fields. Each helper asks the shared ApiService proxy for a cold Observable and
 * passes it to execute. execute subscribes it off the caller's thread and delivers onNext, onError
 * and onCompleted to the caller's Observer on the Android main thread. No request is sent until
 * execute subscribes, so every helper returns at once and results arrive only through the
 * Observer. The only state is the single service proxy.
 */
package app.api;

import com.sellero.recovery.beans.AuthRootBean;
import com.sellero.recovery.beans.BillListRootBean;
import com.sellero.recovery.beans.BusinessCardRootBean;
import com.sellero.recovery.beans.CommonProblemRootBean;
import com.sellero.recovery.beans.ContractCommunityRootBean;
import com.sellero.recovery.beans.GetQiniuRootBean;
import com.sellero.recovery.beans.IndexRootBean;
import com.sellero.recovery.beans.LoginRootBean;
import com.sellero.recovery.beans.MessageDetailRootBean;
import com.sellero.recovery.beans.MessageListRootBean;
import com.sellero.recovery.beans.MyOrderRootBean;
import com.sellero.recovery.beans.MyRootBean;
import com.sellero.recovery.beans.NearbySiteListRootBean;
import com.sellero.recovery.beans.OrderCommentRootBean;
import com.sellero.recovery.beans.OrderDetailRootBean;
import com.sellero.recovery.beans.PreOrderRootBean;
import com.sellero.recovery.beans.ProblemDetailRootBean;
import com.sellero.recovery.beans.QrcodeRootBean;
import com.sellero.recovery.beans.QueryWithdrawalRootBean;
import com.sellero.recovery.beans.ReceptionHallRootBean;
import com.sellero.recovery.beans.RechargeOrderRootBean;
import com.sellero.recovery.beans.ServiceItemRootBean;
import com.sellero.recovery.beans.SiteDetailRootBean;
import com.sellero.recovery.beans.WalletRootBean;

import lib.base.app.core.ApiResponse;

import java.util.HashMap;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiRequests {
    /**
     * Built once when ApiRequests is first loaded, from the Retrofit instance
     * ApiClient.getRetrofit() returns, and shared by every helper below. An exception while
     * building it surfaces as a class initialisation error on first use of ApiRequests.
     */
    public static final ApiService service = ApiClient.getRetrofit().create(ApiService.class);

    /**
     * The raw HashMap goes straight to the Map<String, Object> parameter, and its entries become
     * the form fields of the POST. Retrofit rejects a null map, key or value when it builds the
     * request.
     */
    public static void login(Observer<LoginRootBean> subscriber, HashMap data) {
        Observable<LoginRootBean> observable = service.login(data);
        execute(observable, subscriber);
    }

    /**
     * Answers with the shared ApiResponse type rather than a dedicated bean, as do the other
     * action-style helpers here such as forgetPassword, sendSms, confirmWithdrawal and
     * acceptOrder.
     */
    public static void register(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.register(data);
        execute(observable, subscriber);
    }

    public static void forgetPassword(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.forgetPassword(data);
        execute(observable, subscriber);
    }

    public static void sendSms(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.sendSms(data);
        execute(observable, subscriber);
    }

    /**
     * Posts to hall/home and parses into IndexRootBean. getReceptionHall is a different call: it
     * posts to hall/index and parses into ReceptionHallRootBean.
     */
    public static void getHallHome(Observer<IndexRootBean> subscriber, HashMap data) {
        Observable<IndexRootBean> observable = service.getHallHome(data);
        execute(observable, subscriber);
    }

    /**
     * Takes no data map because the matching ApiService method declares no parameters, so the POST
     * carries no form fields.
     */
    public static void getMyInfo(Observer<MyRootBean> subscriber) {
        Observable<MyRootBean> observable = service.getMyInfo();
        execute(observable, subscriber);
    }

    public static void getContractCommunity(Observer<ContractCommunityRootBean> subscriber) {
        Observable<ContractCommunityRootBean> observable = service.getContractCommunity();
        execute(observable, subscriber);
    }

    public static void getWallet(Observer<WalletRootBean> subscriber) {
        Observable<WalletRootBean> observable = service.getWallet();
        execute(observable, subscriber);
    }

    public static void getQrcode(Observer<QrcodeRootBean> subscriber) {
        Observable<QrcodeRootBean> observable = service.getQrcode();
        execute(observable, subscriber);
    }

    public static void getBillList(Observer<BillListRootBean> subscriber, HashMap data) {
        Observable<BillListRootBean> observable = service.getBillList(data);
        execute(observable, subscriber);
    }

    /**
     * Sends no fields and yields a QueryWithdrawalRootBean. confirmWithdrawal is the separate call
     * that posts a data map to the confirm-withdrawals endpoint.
     */
    public static void applyWithdrawal(Observer<QueryWithdrawalRootBean> subscriber) {
        Observable<QueryWithdrawalRootBean> observable = service.applyWithdrawal();
        execute(observable, subscriber);
    }

    public static void confirmWithdrawal(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.confirmWithdrawal(data);
        execute(observable, subscriber);
    }

    public static void getReceptionHall(Observer<ReceptionHallRootBean> subscriber, HashMap data) {
        Observable<ReceptionHallRootBean> observable = service.getReceptionHall(data);
        execute(observable, subscriber);
    }

    public static void getOrderComments(Observer<OrderCommentRootBean> subscriber, HashMap data) {
        Observable<OrderCommentRootBean> observable = service.getOrderComments(data);
        execute(observable, subscriber);
    }

    public static void getMyOrders(Observer<MyOrderRootBean> subscriber, HashMap data) {
        Observable<MyOrderRootBean> observable = service.getMyOrders(data);
        execute(observable, subscriber);
    }

    public static void getOrderDetail(Observer<OrderDetailRootBean> subscriber, HashMap data) {
        Observable<OrderDetailRootBean> observable = service.getOrderDetail(data);
        execute(observable, subscriber);
    }

    public static void acceptOrder(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.acceptOrder(data);
        execute(observable, subscriber);
    }

    public static void prepay(Observer<PreOrderRootBean> subscriber, HashMap data) {
        Observable<PreOrderRootBean> observable = service.prepay(data);
        execute(observable, subscriber);
    }

    /**
     * The helper name differs from the interface method: it calls ApiService.recharge, which posts
     * to order/recharge.
     */
    public static void getRechargeOrder(Observer<RechargeOrderRootBean> subscriber, HashMap data) {
        Observable<RechargeOrderRootBean> observable = service.recharge(data);
        execute(observable, subscriber);
    }

    public static void authenticate(Observer<AuthRootBean> subscriber, HashMap data) {
        Observable<AuthRootBean> observable = service.authenticate(data);
        execute(observable, subscriber);
    }

    public static void confirmService(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.confirmService(data);
        execute(observable, subscriber);
    }

    public static void getServiceItems(Observer<ServiceItemRootBean> subscriber) {
        Observable<ServiceItemRootBean> observable = service.getServiceItems();
        execute(observable, subscriber);
    }

    public static void getCommonProblems(Observer<CommonProblemRootBean> subscriber, HashMap data) {
        Observable<CommonProblemRootBean> observable = service.getCommonProblems(data);
        execute(observable, subscriber);
    }

    public static void getMessageList(Observer<MessageListRootBean> subscriber, HashMap data) {
        Observable<MessageListRootBean> observable = service.getMessageList(data);
        execute(observable, subscriber);
    }

    public static void completeOrder(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.completeOrder(data);
        execute(observable, subscriber);
    }

    public static void getProblemDetail(Observer<ProblemDetailRootBean> subscriber, HashMap data) {
        Observable<ProblemDetailRootBean> observable = service.getProblemDetail(data);
        execute(observable, subscriber);
    }

    public static void getNearbySites(Observer<NearbySiteListRootBean> subscriber, HashMap data) {
        Observable<NearbySiteListRootBean> observable = service.getNearbySites(data);
        execute(observable, subscriber);
    }

    public static void getSiteDetail(Observer<SiteDetailRootBean> subscriber, HashMap data) {
        Observable<SiteDetailRootBean> observable = service.getSiteDetail(data);
        execute(observable, subscriber);
    }

    public static void getMessageDetail(Observer<MessageDetailRootBean> subscriber, HashMap data) {
        Observable<MessageDetailRootBean> observable = service.getMessageDetail(data);
        execute(observable, subscriber);
    }

    public static void getBusinessCard(Observer<BusinessCardRootBean> subscriber, HashMap data) {
        Observable<BusinessCardRootBean> observable = service.getBusinessCard(data);
        execute(observable, subscriber);
    }

    public static void logOrderCall(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.logOrderCall(data);
        execute(observable, subscriber);
    }

    public static void updatePhone(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.updatePhone(data);
        execute(observable, subscriber);
    }

    public static void submitCommunityAudit(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.submitCommunityAudit(data);
        execute(observable, subscriber);
    }

    /**
     * Posts with no fields to the image upload-token endpoint and yields a GetQiniuRootBean.
     */
    public static void getQiniuToken(Observer<GetQiniuRootBean> subscriber) {
        Observable<GetQiniuRootBean> observable = service.getQiniuToken();
        execute(observable, subscriber);
    }


    /**
     * Shared by every helper. T ties the Observable's item type to the Observer's, so passing a
     * mismatched observer fails to compile. Subscribing here is what starts the HTTP request. No
     * Subscription is returned, so the request cannot be unsubscribed through this method.
     */
    public static <T> void execute(Observable<T> observable, Observer<T> subscriber) {
        // subscribeOn moves the subscription, and with it the blocking network call, off the
        // caller's thread. In RxJava the subscribeOn nearest the source decides where the source
        // runs, which here is io. observeOn then switches every callback to the Android main
        // thread, so the Observer may update views directly.
        observable
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sits after execute but works like the other helpers: it posts the data map to push/write and
     * reports a plain ApiResponse.
     */
    public static void writePush(Observer<ApiResponse> subscriber, HashMap data) {
        Observable<ApiResponse> observable = service.writePush(data);
        execute(observable, subscriber);
    }
}
