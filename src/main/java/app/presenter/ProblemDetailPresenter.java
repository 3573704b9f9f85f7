/*
 * Shows one help article in an activity. loadArticle keeps the article id, and requestArticle
 * fetches it, putting the title in a text view and the HTML body in a web view. requestArticle
 * reads articleId, so calling it again after loadArticle reloads the same article.
 */
package app.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.sellero.recovery.beans.ProblemDetailRootBean;
import com.sellero.recovery.databinding.ProblemDetailBinding;

import app.api.ApiRequests;

import java.util.HashMap;

import rx.Subscriber;

public class ProblemDetailPresenter {

    public ProblemDetailBinding binding;

    public ProblemDetailRootBean detail;

    public AppCompatActivity activity;

    public String articleId;

    public ProblemDetailPresenter(ProblemDetailBinding binding, AppCompatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Wraps an HTML fragment in a full page with a device-width viewport and a 16px base font.
     * Images are scaled to the page width, all margins are removed, and paragraphs get a 20px top
     * margin.
     */
    public final String wrapHtml(String content) {
        return "<html style=\"font-size: 16px;\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}p{ margin-top: 20px;}</style></head><body>" + content + "</body></html>";
    }

    public void loadArticle(String id) {
        articleId = id;
        requestArticle();
    }

    public final void requestArticle() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("articleId", articleId);
        // 3: loading state
        binding.multiStateView.setViewState(3);
        ApiRequests.getProblemDetail(new Subscriber<ProblemDetailRootBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // 1: error state
                binding.multiStateView.setViewState(1);
            }

            @Override
            public void onNext(ProblemDetailRootBean bean) {
                if (bean.isSuccess()) {
                    detail = bean;
                    // 0: content state
                    binding.multiStateView.setViewState(0);
                    detail = bean;
                    binding.textView.setText(detail.getData().getArticleInfo().getTitle());
                    // With a null base URL the web view uses about:blank as the base, so relative
                    // paths in the content do not resolve to any server.
                    binding.webView.loadDataWithBaseURL(null, wrapHtml(detail.getData().getArticleInfo().getContent()), "text/html", "utf-8", null);
                } else {
                    binding.multiStateView.setViewState(1);
                }
            }
        }, param);
    }
}
