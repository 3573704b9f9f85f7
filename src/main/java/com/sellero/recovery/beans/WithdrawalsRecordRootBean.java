/*
 * An empty ApiResponse subtype, with no fields or accessors of its own.
 */
package com.sellero.recovery.beans;

import lib.base.app.core.ApiResponse;

public class WithdrawalsRecordRootBean extends ApiResponse {
}
