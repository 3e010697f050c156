package com.soldenex.buchouthings.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 極光推送使用的 JCommonService 子類
 */

public class PushService extends JCommonService {
}
