/*
 * Checks, under Robolectric, the results of calls made through
 * f$$ExternalSyntheticApiModelOutline0.m. It checks a notification builder that carries a small
 * icon, a channel group that the NotificationManager stores, and receiver registrations. For the
 * two registration overloads, the receiver must get a live broadcast and the call must return the
 * current sticky intent. Both overloads run through checkRegistration, which takes each call as a
 * Registration lambda.
 */
package com.vivo.push.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import cn.jaldaren.micromall.R;
import com.xiaomi.push.fq;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void smallIconIsSetOnTheBuilder() {
        // The builder targets channel "push"; only its small icon is checked here.
        fq builder = new fq(application, "push");
        Icon icon = Icon.createWithResource(application, R.drawable.icon);

        // assertSame checks that the call gives back the same builder, so calls on it can be
        // chained.
        assertSame(builder, f$$ExternalSyntheticApiModelOutline0.m(builder, icon));
        Notification notification = builder.build();
        // The resource id is compared, so the test proves the icon reached the built notification
        // and not just the builder.
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
    }

    @Test
    public void channelGroupIsTakenByTheNotificationManager() {
        NotificationManager manager = application.getSystemService(NotificationManager.class);

        manager.createNotificationChannelGroup(f$$ExternalSyntheticApiModelOutline0.m("orders", "Orders"));

        // The group is read back by id, so the check covers what the manager stored and not the
        // object passed in.
        NotificationChannelGroup group = manager.getNotificationChannelGroup("orders");
        assertEquals("orders", group.getId());
        assertEquals("Orders", group.getName());
    }

    /** Registers a receiver the way one overload does, and gives what it returns. */
    private interface Registration {
        /**
         * A single shape for both overloads lets checkRegistration run the same checks on each.
         */
        Intent register(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter);
    }

    @Test
    public void receiverRegisteredWithFlags() {
        checkRegistration((activity, receiver, filter) ->
                f$$ExternalSyntheticApiModelOutline0.m(activity, receiver, filter, Context.RECEIVER_NOT_EXPORTED));
    }

    @Test
    public void receiverRegisteredWithPermissionAndHandler() {
        // A null permission lets any sender reach the receiver, and the handler runs onReceive on
        // the main looper.
        checkRegistration((activity, receiver, filter) -> f$$ExternalSyntheticApiModelOutline0.m(
                activity, receiver, filter, null, new Handler(Looper.getMainLooper()), Context.RECEIVER_NOT_EXPORTED));
    }

    private void checkRegistration(Registration registration) {
        // The activity is only built, not set up; registration needs nothing beyond its context.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };

        // registerReceiver returns the last matching sticky broadcast, and there is none for CART,
        // so null is expected here.
        assertNull(registration.register(activity, receiver, new IntentFilter("cn.jaldaren.micromall.CART")));
        application.sendBroadcast(new Intent("cn.jaldaren.micromall.CART"));
        // Idling the main looper delivers the queued broadcast before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cn.jaldaren.micromall.CART"), received);

        Intent sticky = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80);
        // A sticky broadcast stays after it is sent, so a later registration for its action is
        // handed it at once.
        application.sendStickyBroadcast(sticky);
        Intent current = registration.register(activity, receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Level 80 shows that the overload passes the sticky intent back; -1 would mean the extra
        // was lost.
        assertEquals(80, current.getIntExtra("level", -1));
    }
}
