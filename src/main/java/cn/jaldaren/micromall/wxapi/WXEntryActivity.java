/*
 * Adds no members; every behaviour comes from AbsWXCallbackActivity, which it inherits.
 */
package cn.jaldaren.micromall.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
