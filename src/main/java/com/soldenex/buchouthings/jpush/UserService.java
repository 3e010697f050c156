/*
 * Declares a JCommonService subclass with an empty body, adding no behavior.
 */
package com.soldenex.buchouthings.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
