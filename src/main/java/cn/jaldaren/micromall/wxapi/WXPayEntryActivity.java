/*
 * Adds no members; every behaviour comes from AbsWXPayCallbackActivity, which it inherits.
 */
package cn.jaldaren.micromall.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
