/*
 * Holds wallet figures as strings (total, unsettled commission, withdrawing and withdrawals)
 * together with three RulesBean entries, each with a title and a description. Every value is read
 * through a getter and nothing here sets one.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class WalletRootBean extends ApiResponse{

    private WalletDataBean data;

    public WalletDataBean getData() {
        return data;
    }

    public class WalletDataBean {

        private String total;
        /**
         * 未结算佣金
         */
        private String unsettledCommission;
        /**
         * Three separate fields share the RulesBean type. Each getter returns its own reference,
         * which is null if that rule was never filled.
         */
        private RulesBean rulesCaptain;
        private RulesBean rulesRecovery;
        private RulesBean rules;

        /**
         * 提现中
         */
        private String withdrawing;
        private String withdrawals;

        public String getWithdrawals() {
            return withdrawals;
        }

        public String getWithdrawing() {
            return withdrawing;
        }

        public String getTotal() {
            return total;
        }

        public String getUnsettledCommission() {
            return unsettledCommission;
        }

        public RulesBean getRulesCaptain() {
            return rulesCaptain;
        }

        public RulesBean getRulesRecovery() {
            return rulesRecovery;
        }

        public RulesBean getRules() {
            return rules;
        }


    }

    /**
     * Inner class of the root bean rather than of WalletDataBean, so it is referred to as
     * WalletRootBean.RulesBean.
     */
    public class RulesBean {

        private String description;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }
    }
}
