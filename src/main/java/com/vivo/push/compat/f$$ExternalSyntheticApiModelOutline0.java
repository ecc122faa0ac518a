/*
 * Static helpers that each pass their arguments straight to one Android platform call: creating a
 * notification channel group, setting a notification small icon from an Icon, and registering a
 * broadcast receiver with export flags. They keep no state, so they can be called in any order.
 */
package com.vivo.push.compat;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.push.fq;

public final class f$$ExternalSyntheticApiModelOutline0 {
    public static Notification.Builder m(fq builder, Icon icon) {
        return builder.setSmallIcon(icon);
    }

    public static void m() {
    }

    public static void m$1() {
    }

    /**
     * The name is shown to the user.
     */
    public static NotificationChannelGroup m(String groupId, CharSequence name) {
        // Creating the group does not register it; it takes effect only after it is passed to
        // NotificationManager.
        return new NotificationChannelGroup(groupId, name);
    }

    public static void m$2() {
    }

    public static void m$3() {
    }

    /**
     * The flags, such as RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, decide whether other apps may
     * send broadcasts to this receiver.
     */
    public static Intent m(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The result is the current sticky broadcast matching the filter, or null if none.
        return activity.registerReceiver(receiver, filter, flags);
    }

    public static Intent m(AppCompatActivity activity, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // A null broadcastPermission lets any sender reach the receiver, and a null scheduler runs
        // onReceive on the main thread.
        return activity.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }
}
