/*
 * Holds a profile response nested three levels deep. data is a MyBean with profile strings and int
 * flags, its cardInfo is a CardInfoBean with a card status, and that holds a MemberCardInfoBean
 * with the card's figures. Each level is read-only and can be null, so callers walk
 * getData().getCardInfo().getMemberCardInfo() with a null check at each step.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class MyRootBean extends ApiResponse {


    private MyBean data;


    public MyBean getData() {
        return data;
    }


    public class MyBean {

        /**
         * authStatus and bind are ints that read 0 when absent. Their codes are not defined in
         * this class.
         */
        private int authStatus;
        private String nickName;
        private int bind;
        private String province;
        private String city;
        private String image;
        /**
         * Null when the response has no card block, so check it before calling getMemberCardInfo.
         */
        private CardInfoBean cardInfo;
        private String phone;


        public int getAuthStatus() {
            return authStatus;
        }


        public String getNickName() {
            return nickName;
        }


        public int getBind() {
            return bind;
        }


        public String getProvince() {
            return province;
        }


        public String getCity() {
            return city;
        }


        public String getImage() {
            return image;
        }


        public CardInfoBean getCardInfo() {
            return cardInfo;
        }


        public String getPhone() {
            return phone;
        }

    }

    public class CardInfoBean {

        /**
         * cardStatus sits on the wrapper, while MemberCardInfoBean keeps its own status and
         * memberCardStatus. The three are independent fields.
         */
        private int cardStatus;
        private MemberCardInfoBean memberCardInfo;


        public int getCardStatus() {
            return cardStatus;
        }


        public MemberCardInfoBean getMemberCardInfo() {
            return memberCardInfo;
        }


    }

    public class MemberCardInfoBean {

        private String cardLevelId;
        /**
         * amount, integral and experience are strings, so any arithmetic needs parsing first.
         */
        private String amount;
        private String memberId;
        private String cardNumber;
        private int status;
        private String integral;
        private String cardId;
        /**
         * expireTime is an unparsed string, so expiry checks must parse it before comparing.
         */
        private String expireTime;
        private String memberLevel;
        private String experience;
        private String createTime;
        private int type;
        private String id;
        private int memberCardStatus;


        public String getCardLevelId() {
            return cardLevelId;
        }


        public String getAmount() {
            return amount;
        }


        public String getMemberId() {
            return memberId;
        }


        public String getCardNumber() {
            return cardNumber;
        }


        public int getStatus() {
            return status;
        }


        public String getIntegral() {
            return integral;
        }


        public String getCardId() {
            return cardId;
        }


        public String getExpireTime() {
            return expireTime;
        }


        public String getMemberLevel() {
            return memberLevel;
        }


        public String getExperience() {
            return experience;
        }


        public String getCreateTime() {
            return createTime;
        }


        public int getType() {
            return type;
        }


        public String getId() {
            return id;
        }


        public int getMemberCardStatus() {
            return memberCardStatus;
        }

    }
}
