/*
 * Drives the business card screen: initView sets up the header, state pages, fixed cards and list,
 * then loadQrCode fetches the QR code and, only on success, loadCards fetches the first page of
 * cards. Pull-to-refresh cuts the list back to the QR card and reloads page 1 without fetching the
 * QR code again; pull-up appends user cards from the next page while currentPage is below
 * totalPages. The cards list, the four fixed card objects and the page counters are shared by all
 * these paths, and the fixed cards are reused on every refresh rather than rebuilt.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.BusinessCardAdapter;
import com.sellero.recovery.beans.BusinessCardRootBean;
import com.sellero.recovery.beans.QrcodeRootBean;
import com.sellero.recovery.databinding.BusinessCardBinding;

import app.api.ApiRequests;
import app.model.BusinessCardInfo;
import app.model.MenuItem;
import common.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * Business card list. The QR card is always first. It is followed by either a share-link card, or
 * the statistics and promo cards plus one type 4 card per user. Pages hold 20 items.
 */
public class BusinessCardPresenter {

    private int currentPage = 1;
    private int totalPages = 1;
    private BusinessCardBinding binding;
    private AppCompatActivity activity;
    private BusinessCardAdapter cardAdapter;
    private List<BusinessCardInfo> cards;

    /**
     * Set in initView from the error and empty state pages; the QR code callbacks write their
     * messages into errorText and emptyText.
     */
    private ImageView errorRetryIcon;
    private ImageView emptyRetryIcon;
    private TextView errorText;
    private TextView emptyText;

    /**
     * Built once in initView; the same objects are put back into cards after each refresh, so
     * their fields carry over.
     */
    private BusinessCardInfo qrCard;
    private BusinessCardInfo promoCard;
    private BusinessCardInfo shareLinkCard;
    private BusinessCardInfo statsCard;

    public BusinessCardPresenter(BusinessCardBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private void onBackClick(View view) {
        // overridePendingTransition right after finish sets the exit animation for this closing
        // page.
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void onRetryClick(View v) {
        switch (v.getId()) {
            default:
                break;
            // Both retry icons restart from the QR code, since in this path cards are fetched only
            // after the QR code loads.
            case R.id.empty_retry_button:
            case R.id.tab_1_icon:
                binding.stateView.setViewState(3);
                loadQrCode();
                break;
        }
    }

    private void onRefreshRequested(RefreshLayout rf) {
        // 刷新数据，只显示二维码，其他项目全部删除
        cards.clear();
        // qrCard already holds the loaded QR address, so it is kept at position 0 and only the
        // cards after it are reloaded.
        cards.add(qrCard);
        cardAdapter.notifyDataSetChanged();
        // Only currentPage is reset; totalPages keeps its value until a response with share data
        // sets it again.
        currentPage = 1;
        loadCards();
    }

    private void onLoadMoreRequested(RefreshLayout rf) {
        loadMoreCards();
    }

    /**
     * Needs initView to have run, because the callbacks use qrCard, cardAdapter, errorText and
     * emptyText that are created there.
     */
    public void loadQrCode() {
        ApiRequests.getQrcode(new Subscriber<QrcodeRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.stateView.setViewState(1);
                errorText.setText(R.string.get_qrcode_fail);
            }

            @Override
            public void onNext(QrcodeRootBean rootBean) {
                if (rootBean.isSuccess()) {
                    if (TextUtils.isEmpty(rootBean.getData().getQrCodeUrl())) {
                        binding.stateView.setViewState(2);
                        emptyText.setText(R.string.retry_add_bank_card);
                    } else {
                        binding.stateView.setViewState(0);
                        // The QR address goes into the title of qrCard, which is the object at
                        // index 0 of cards, so notifyItemChanged(0) redraws just that row.
                        qrCard.setTitle(rootBean.getData().getQrCodeUrl());
                        cardAdapter.notifyItemChanged(0);
                        // Cards are requested only after the QR code loads, so the QR card is
                        // filled before other cards are appended.
                        loadCards();
                    }
                } else {
                    binding.stateView.setViewState(1);
                    errorText.setText(rootBean.getMessage());
                }
            }
        });
    }

    /**
     * Builds the header, wires both state pages to onRetryClick, and creates the fixed cards before
     * the first load. All views used by the callbacks are looked up here.
     */
    public void initView() {
        MenuItem item = new MenuItem();
        item.setLabel(activity.getString(R.string.my_business_card));
        item.setOnClickListener(this::onBackClick);
        binding.setData(item);

        // 错误页和空白页的重试点击事件（状态页：0 内容，1 错误，2 空白，3 加载中）
        View.OnClickListener retryListener = this::onRetryClick;
        View errorView = binding.stateView.getView(1);
        errorRetryIcon = errorView.findViewById(R.id.empty_retry_button);
        errorRetryIcon.setOnClickListener(retryListener);
        errorText = errorView.findViewById(R.id.empty_text);

        View emptyView = binding.stateView.getView(2);
        emptyRetryIcon = emptyView.findViewById(R.id.tab_1_icon);
        emptyRetryIcon.setOnClickListener(retryListener);
        emptyText = emptyView.findViewById(R.id.tab_1_text);

        // 卡片类型：1 二维码，2 统计，3 推广，4 用户，5 分享链接
        qrCard = new BusinessCardInfo();
        qrCard.setType(1);
        // No type 4 card is made here; those are built per user.
        statsCard = new BusinessCardInfo();
        statsCard.setType(2);
        promoCard = new BusinessCardInfo();
        promoCard.setType(3);
        shareLinkCard = new BusinessCardInfo();
        shareLinkCard.setType(5);
        cards = new ArrayList<>();
        cards.add(qrCard);
        cardAdapter = new BusinessCardAdapter(activity, cards);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(cardAdapter);
        // 设置刷新事件
        binding.refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);

        // 获取卡片信息，刷新数据
        binding.stateView.setViewState(3);
        loadQrCode();
    }

    /**
     * Appends one page to cards; the refresh handler clears them first. An empty shareData list
     * appends only the share-link card.
     */
    private void loadCards() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", 20);

        ApiRequests.getBusinessCard(new Subscriber<BusinessCardRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only stop the spinner and show a toast; cards keeps whatever it held
                // before the request.
                binding.refreshLayout.finishRefresh();
                ToastUtils.show(activity, R.string.load_card_list_fail);
            }

            @Override
            public void onNext(BusinessCardRootBean rootBean) {
                binding.refreshLayout.finishRefresh();
                if (rootBean.isSuccess()) {
                    if (rootBean.getData().getShareData().isEmpty()) {
                        // 没有推广数据 显示分享链接卡片
                        cards.add(shareLinkCard);
                    } else {
                        // 设置分页数据
                        totalPages = rootBean.getData().getCount();
                        // totalPages is updated only on this branch, so a reply with no share data
                        // leaves the previous page total in place.
                        statsCard.setDescription(rootBean.getData().getTotal());
                        cards.add(statsCard);
                        // 添加推广信息
                        cards.add(promoCard);
                        // 设置推广数据
                        for (BusinessCardRootBean.BusinessCardUserBean item : rootBean.getData().getShareData()) {
                            // Each user in the page gets a new type 4 card wrapping that user
                            // bean.
                            BusinessCardInfo cardInfo = new BusinessCardInfo();
                            cardInfo.setType(4);
                            cardInfo.setUser(item);
                            cards.add(cardInfo);
                        }
                    }
                    // One full redraw covers all cards appended in this call.
                    cardAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(activity, rootBean.getMessage());
                }
            }
        }, params);
    }

    private void loadMoreCards() {
        // Example: after page 1 with totalPages 2, page 2 is requested; a further pull sees 3 > 2
        // and just closes the gesture.
        if (currentPage + 1 > totalPages) {
            binding.refreshLayout.finishLoadMore();
            return;
        }

        // Moved before the request and moved back on error or a failed reply, so a failed page is
        // asked for again on the next pull.
        currentPage += 1;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", currentPage);
        params.put("pageSize", 20);

        ApiRequests.getBusinessCard(new Subscriber<BusinessCardRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.finishLoadMore();
                ToastUtils.show(activity, R.string.load_card_list_fail);
                // Undoes the increment above: with currentPage 2 when page 3 fails, it returns to
                // 2 and the next pull requests 3 again.
                currentPage -= 1;
            }

            @Override
            public void onNext(BusinessCardRootBean rootBean) {
                binding.refreshLayout.finishLoadMore();
                if (rootBean.isSuccess()) {
                    // An empty page adds nothing but still counts as loaded, so currentPage stays
                    // advanced.
                    if (!rootBean.getData().getShareData().isEmpty()) {
                        // 设置推广数据
                        for (BusinessCardRootBean.BusinessCardUserBean item : rootBean.getData().getShareData()) {
                            BusinessCardInfo cardInfo = new BusinessCardInfo();
                            cardInfo.setType(4);
                            cardInfo.setUser(item);
                            cards.add(cardInfo);
                        }
                    }
                    cardAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(activity, rootBean.getMessage());
                    currentPage -= 1;
                }
            }
        }, params);
    }
}
