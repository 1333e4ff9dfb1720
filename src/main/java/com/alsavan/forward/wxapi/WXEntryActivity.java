package com.alsavan.forward.wxapi;

import com.quickgamesdk.activity.QGWXEntryActivity;

/**
 * 微信客户端回调activity
 *
 */
public class WXEntryActivity extends QGWXEntryActivity {

}
