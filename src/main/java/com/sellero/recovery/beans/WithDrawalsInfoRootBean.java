package com.sellero.recovery.beans;

import base.lib.common.bean.ApiResponse;

/**
 * This class adds nothing to ApiResponse and has no data field.
 */
public class WithDrawalsInfoRootBean extends ApiResponse{
}
