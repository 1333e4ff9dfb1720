package com.alsavan.forward.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

/**
 * 微信支付完成回调activity
 *
 */
public class WXPayEntryActivity extends QGWXEntryActivity {


}
