/*
 * Drives the WeChat callback activities under Robolectric the way WeChat would. fromWeChat builds
 * the launch intent with the OpenSDK's own MMessageActV2.send. start checks the manifest entry and
 * creates the activity. broadcast then collects what the activity sent out. Every ACTION_WX_RESP
 * intent lands in received through a receiver that is registered before each test. A test passes
 * only when exactly one broadcast, bound to the app's package, rebuilds the original response, and
 * the activity finishes either way.
 */
package cn.jaldaren.micromall.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import cn.jaldaren.micromall.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty every time and holds
     * only that test's broadcasts.
     */
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void listen() {
        // The activity sends with setPackage set to this app, so a receiver that is not exported
        // still gets it.
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(AbsWXCallbackActivity.ACTION_WX_RESP), Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void paymentResultIsBroadcastToTheApp() {
        PayResp resp = new PayResp();
        // These fields are set to known values so that they can be compared after the round trip
        // through the broadcast extras.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx2016121516420242444321ca0631331346";
        resp.extData = "order 1001";

        Activity activity = start(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, resp));

        // PayResp(Bundle) reads back the fields that toBundle wrote, so equal fields show that the
        // response survived the trip from WeChat to the app.
        PayResp result = new PayResp(broadcast().getExtras());
        assertEquals(BaseResp.ErrCode.ERR_OK, result.errCode);
        assertEquals(resp.prepayId, result.prepayId);
        assertEquals(resp.extData, result.extData);
        // The activity must close itself once it has handed the response on.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInResultIsBroadcastToTheApp() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "081xyz";
        resp.state = "micromall_login";

        Activity activity = start(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp));

        SendAuth.Resp result = new SendAuth.Resp(broadcast().getExtras());
        assertEquals(resp.code, result.code);
        assertEquals(resp.state, result.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIntentThatWeChatDidNotMakeIsNotHandedOn() {
        // This is a bare intent that lacks the extras MMessageActV2 adds and the token mark, so
        // the SDK does not treat it as WeChat's.
        Activity activity = start(WXPayEntryActivity.class, new Intent(application, WXPayEntryActivity.class));

        // Broadcasts are delivered on the main looper, so without idling an empty list would pass
        // even if something had been sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());
        assertTrue(activity.isFinishing());
    }

    /** Plays WeChat: sends the response with WeChat's own SDK and marks it as WeChat does. */
    private Intent fromWeChat(Class<? extends Activity> cls, BaseResp resp) {
        // The target package and class pick the activity that receives the intent, and the bundle
        // carries the response as toBundle writes it.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = application.getPackageName();
        args.targetClassName = cls.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.content = "weixin://result";
        // send returns true once it has started the activity; Robolectric records that start
        // instead of running it.
        assertTrue(MMessageActV2.send(application, args));
        // The recorded intent is taken back and given the token extra that marks it as coming from
        // WeChat.
        return shadowOf(application).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** Starts the activity that the manifest declares for the intent, as Android does. */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Resolving through the package manager makes the test fail if the manifest does not map
        // the intent to this class.
        ActivityInfo info = application.getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(cls.getName(), info.name);
        // WeChat is another app, so the activity must be exported for it to launch the activity.
        assertTrue(info.exported);
        assertEquals(R.style.DCloudTranslucentTheme, info.getThemeResource());
        assertEquals(application.getPackageManager().getApplicationLabel(info.applicationInfo),
                application.getString(R.string.app_name));
        // setup runs onCreate, which is where the intent is handled.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private Intent broadcast() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(application.getPackageName(), received.get(0).getPackage());
        return received.get(0);
    }
}
