/*
 * Stand-in for the WeChat payment callback activity of the hybrid-app runtime's WeChat plug-in,
 * which no registry serves: a payment result is handed on like any other WeChat response.
 */
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
