/*
 * Declares nothing of its own, so only the fields inherited from ApiResponse are available.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class CreateRechargeOrderRootBean extends ApiResponse {

}
