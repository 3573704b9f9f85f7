/*
 * Holds one page of question entries: data gives an int count and total plus a list of ProblemBean
 * items. Each item carries a title, description, image, author, id, creation time and view count,
 * all as strings. Both nested classes are inner classes.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

import java.util.List;

public class CommonProblemRootBean extends ApiResponse {


    private CommonProblemBean data;


    public CommonProblemBean getData() {
        return data;
    }


    public class CommonProblemBean {

        private int count;
        /**
         * The getter hands back this list itself, which is null when the field was not filled.
         */
        private List<ProblemBean> questionData;
        private int total;


        public int getCount() {
            return count;
        }


        public List<ProblemBean> getQuestionData() {
            return questionData;
        }


        public int getTotal() {
            return total;
        }
    }

    public class ProblemBean {

        private String image;
        private String createTime;
        private String description;
        private String author;
        private String id;
        private String title;
        /**
         * views is a string, so sorting by it or adding to it needs parsing first.
         */
        private String views;

        public String getImage() {
            return image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getAuthor() {
            return author;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getViews() {
            return views;
        }
    }


}
