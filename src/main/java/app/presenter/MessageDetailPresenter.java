/*
 * Loads one article for the detail screen. loadArticle stores the id and shows the loading state.
 * fetchDetail then requests the article and either binds the data with the content state or shows
 * the error state.
 */
package app.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.beans.MessageDetailRootBean;
import com.sellero.recovery.databinding.MessageDetailBinding;

import app.api.ApiRequests;

import java.util.HashMap;

import rx.Subscriber;

public class MessageDetailPresenter {

    public MessageDetailBinding binding;

    public AppCompatActivity activity;

    public String articleId;

    public MessageDetailPresenter(MessageDetailBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void loadArticle(String articleId) {
        this.articleId = articleId;
        // loading state
        binding.stateView.setViewState(3);
        fetchDetail();
    }

    /**
     * Reads articleId from the field, so it can be called again for the same article after
     * loadArticle has set it.
     */
    public final void fetchDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        ApiRequests.getMessageDetail(new Subscriber<MessageDetailRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network errors and unsuccessful responses both end in the same error state.
                binding.stateView.setViewState(1);
            }

            @Override
            public void onNext(MessageDetailRootBean bean) {
                if (bean.isSuccess()) {
                    binding.stateView.setViewState(0);
                    binding.setMessageDetail(bean.getData());
                } else {
                    binding.stateView.setViewState(1);
                }
            }
        }, params);
    }
}
