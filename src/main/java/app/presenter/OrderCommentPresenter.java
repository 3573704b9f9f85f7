/*
 * Loads one order's review and fills a detail screen with it. loadOrder stores the order id, shows
 * the loading state and calls requestComment to fetch the data. On success the response fills four
 * rating bars from the comment info and binds the order and address info to the layout. It also
 * loads the first order image into avatarImage and lays out any comment images in a three-column
 * grid. A network error or an unsuccessful response shows the error state.
 */
package app.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sellero.common.view.recyclerview.GridSpacingItemDecoration;
import com.sellero.recovery.adapter.FeiMediaAdapter;
import com.sellero.recovery.beans.FeiMediaBean;
import com.sellero.recovery.beans.OrderCommentRootBean;
import com.sellero.recovery.databinding.CommentDetailBinding;

import common.base.AppContextHolder;
import app.util.image.loader.ImageLoader;
import common.util.DensityUtil;
import app.api.ApiRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class OrderCommentPresenter {

    /**
     * Set by loadOrder. requestComment sends it as orderId, so loadOrder has to run before it.
     */
    public String orderId;

    public AppCompatActivity activity;

    public CommentDetailBinding binding;

    /**
     * Last successful response, kept after the screen is filled.
     */
    public OrderCommentRootBean orderComment;

    public OrderCommentPresenter(AppCompatActivity activity, CommentDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void loadOrder(String orderId) {
        this.orderId = orderId;
        // view states: 0 content, 1 error, 2 empty, 3 loading
        binding.stateView.setViewState(3);
        requestComment();
    }

    /**
     * Can be called again to reload the same orderId. Unlike loadOrder, it does not switch to the
     * loading state itself.
     */
    public final void requestComment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        ApiRequests.getOrderComments(new Subscriber<OrderCommentRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                binding.stateView.setViewState(1);
            }

            @Override
            public void onNext(OrderCommentRootBean bean) {
                if (bean.isSuccess()) {
                    // The content state is shown first, then the fields are filled.
                    binding.stateView.setViewState(0);
                    orderComment = bean;
                    OrderCommentRootBean.CommentsInfoBean commentsInfoBean = orderComment.getData().getCommentsInfo();
                    binding.titleText.setText(commentsInfoBean.getDescription());
                    // Ratings are matched by position: language to serviceRating, clothing to
                    // qualityRating, price to attitudeRating and time to speedRating.
                    binding.serviceRating.setRating(commentsInfoBean.getLanguage());
                    binding.qualityRating.setRating(commentsInfoBean.getClothing());
                    binding.attitudeRating.setRating(commentsInfoBean.getPrice());
                    binding.speedRating.setRating(commentsInfoBean.getTime());
                    binding.setOrderComment(orderComment.getData().getOrderInfo());
                    // Only the first order image is shown. A null or empty array leaves
                    // avatarImage untouched.
                    String[] imgArray = orderComment.getData().getOrderInfo().getOrderImage();
                    if (imgArray != null && imgArray.length > 0) {
                        String url = imgArray[0];
                        // Loading uses the application context from AppContextHolder rather than
                        // the activity.
                        ImageLoader.load(
                                AppContextHolder.getContext(), url,
                                binding.avatarImage);
                    }
                    binding.setAddress(orderComment.getData().getAddressInfo());
                    // Without comment images, commentList gets no adapter, layout manager or
                    // decoration.
                    String[] commentArray = commentsInfoBean.getImage();
                    if (commentArray != null && commentArray.length > 0) {
                        List<FeiMediaBean> feiMediaBeans = new ArrayList<>();
                        for (int i = 0; i < commentArray.length; i++) {
                            FeiMediaBean media = new FeiMediaBean();
                            // Each comment image becomes a media item of type 2, which
                            // FeiMediaAdapter receives along with its URL.
                            media.setType(2);
                            media.setUrl(commentArray[i]);
                            feiMediaBeans.add(media);
                        }
                        FeiMediaAdapter adapter = new FeiMediaAdapter(feiMediaBeans, activity);
                        // The decoration's span of 3 must match the GridLayoutManager's span
                        // below, or the spacing is computed for the wrong columns. It is added
                        // once, so a repeated load does not widen the gaps.
                        if (binding.commentList.getItemDecorationCount() == 0) {
                            binding.commentList.addItemDecoration(new GridSpacingItemDecoration(3,
                                    DensityUtil.dp2px(activity, 12.0F),
                                    false));
                        }
                        // The layout manager and adapter are replaced on every successful load
                        // that has images.
                        binding.commentList.setLayoutManager(new GridLayoutManager(activity, 3));
                        binding.commentList.setAdapter(adapter);
                    }

                } else {
                    binding.stateView.setViewState(1);
                }
            }
        }, params);
    }
}
