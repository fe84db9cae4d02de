package com.lc.yaosubao.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * description：服务
 */
public class PushService extends JCommonService {
}
