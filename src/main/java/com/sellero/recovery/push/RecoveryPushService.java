/*
 * Extends the JPush JCommonService without adding or overriding anything.
 */
package com.sellero.recovery.push;

import cn.jpush.android.service.JCommonService;

public class RecoveryPushService extends JCommonService {
}
