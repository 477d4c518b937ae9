package com.galbedex.ziyoubusiness.service;

import cn.jpush.android.service.JCommonService;

/**
 * 开启后台服务
 */

public class JPushService extends JCommonService {

}
