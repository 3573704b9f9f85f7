/*
 * Carries a single QR code URL string inside an inner data bean, which is read only through
 * getQrCodeUrl.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class QrcodeRootBean extends ApiResponse {
    private QrcodeBean data;

    public QrcodeBean getData() {
        return data;
    }

    public class QrcodeBean{
        private String qrCodeUrl;

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }
    }
}
