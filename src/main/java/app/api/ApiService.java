/*
 * Declares the remote HTTP API for Retrofit. Each method maps to one POST endpoint given as an
 * absolute URL, and its return type names the bean the response body is converted into. Methods
 * that take a Map are marked FormUrlEncoded, so each entry is sent as a url-encoded form field;
 * the others post with no form fields. Every call returns a cold RxJava Observable that sends
 * nothing until it is subscribed, which ApiRequests does through its execute helper. Retrofit
 * generates the stateless implementation at runtime.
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

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface ApiService {
    @FormUrlEncoded
    @POST("https://api.service.example/register/index")
    Observable<ApiResponse> register(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/login/index")
    Observable<LoginRootBean> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/push/write")
    Observable<ApiResponse> writePush(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/login/forget")
    Observable<ApiResponse> forgetPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/sms/send-message")
    Observable<ApiResponse> sendSms(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/hall/index")
    Observable<ReceptionHallRootBean> getReceptionHall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/hall/home")
    Observable<IndexRootBean> getHallHome(@FieldMap Map<String, Object> params);

    @POST("https://api.service.example/account/index")
    Observable<MyRootBean> getMyInfo();

    @POST("https://api.service.example/account/community")
    Observable<ContractCommunityRootBean> getContractCommunity();

    @POST("https://api.service.example/wallet/index")
    Observable<WalletRootBean> getWallet();

    @POST("https://api.service.example/qr-code/qr-code")
    Observable<QrcodeRootBean> getQrcode();

    @FormUrlEncoded
    @POST("https://api.service.example/bill/index")
    Observable<BillListRootBean> getBillList(@FieldMap Map<String, Object> params);

    /**
     * Unlike confirmWithdrawal, this endpoint takes no fields and answers with a dedicated bean
     * rather than ApiResponse.
     */
    @POST("https://api.service.example/wallet/apply-withdrawals")
    Observable<QueryWithdrawalRootBean> applyWithdrawal();

    @FormUrlEncoded
    @POST("https://api.service.example/wallet/confirm-withdrawals")
    Observable<ApiResponse> confirmWithdrawal(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/evaluation/comments-detail")
    Observable<OrderCommentRootBean> getOrderComments(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/hall/my-order")
    Observable<MyOrderRootBean> getMyOrders(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/hall/order-detail")
    Observable<OrderDetailRootBean> getOrderDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/hall/acceptance-order")
    Observable<ApiResponse> acceptOrder(@FieldMap Map<String, Object> params);

    /**
     * Posts the payment fields to payment/pay and parses the answer into a PreOrderRootBean, which
     * ApiRequests.prepay hands to its observer.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/payment/pay")
    Observable<PreOrderRootBean> prepay(@FieldMap Map<String, Object> params);

    /**
     * Wrapped in ApiRequests as getRechargeOrder, so a search for a wrapper named recharge will
     * not find it.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/order/recharge")
    Observable<RechargeOrderRootBean> recharge(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/account/auth")
    Observable<AuthRootBean> authenticate(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/account/confirm-service")
    Observable<ApiResponse> confirmService(@FieldMap Map<String, Object> params);

    @POST("https://api.service.example/account/service")
    Observable<ServiceItemRootBean> getServiceItems();

    @FormUrlEncoded
    @POST("https://api.service.example/article/index")
    Observable<CommonProblemRootBean> getCommonProblems(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/message/index")
    Observable<MessageListRootBean> getMessageList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/hall/complete-order")
    Observable<ApiResponse> completeOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/article/detail")
    Observable<ProblemDetailRootBean> getProblemDetail(@FieldMap Map<String, Object> params);

    /**
     * The station list comes back as NearbySiteListRootBean from station/index, while
     * getSiteDetail fetches one entry from station/detail as SiteDetailRootBean.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/station/index")
    Observable<NearbySiteListRootBean> getNearbySites(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/station/detail")
    Observable<SiteDetailRootBean> getSiteDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/message/detail")
    Observable<MessageDetailRootBean> getMessageDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/share/index")
    Observable<BusinessCardRootBean> getBusinessCard(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/order/call-log")
    Observable<ApiResponse> logOrderCall(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/account/update-phone")
    Observable<ApiResponse> updatePhone(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://api.service.example/account/community-audit")
    Observable<ApiResponse> submitCommunityAudit(@FieldMap Map<String, Object> params);

    /**
     * Posts with no fields to image/upload-token, and the response parses into GetQiniuRootBean.
     */
    @POST("https://api.service.example/image/upload-token")
    Observable<GetQiniuRootBean> getQiniuToken();
}
