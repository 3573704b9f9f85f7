/*
 * Answer of a help article request; the article sits two levels down, reached through
 * getData().getArticleInfo().
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class ProblemDetailRootBean extends ApiResponse {

    private ProblemDetailBean data;

    public ProblemDetailBean getData() {
        return data;
    }

    public class ProblemDetailBean {

        /**
         * Wraps the article itself; both levels have getters only.
         */
        private ArticleInfoBean articleInfo;

        public ArticleInfoBean getArticleInfo() {
            return articleInfo;
        }
    }

    /**
     * content is an HTML fragment.
     */
    public class ArticleInfoBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
