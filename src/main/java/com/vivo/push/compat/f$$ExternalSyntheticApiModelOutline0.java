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

/**
 * Each method makes one call that exists only on newer Android levels and does no level check
 * itself, so callers must check the device level first.
 */
public final /* synthetic */ class f$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Notification.Builder m(fq fqVar, Icon icon) {
        return fqVar.setSmallIcon(icon);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m$1() {
    }

    /**
     * str is the group id and charSequence the name shown to the user.
     */
    public static /* synthetic */ NotificationChannelGroup m(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ Intent m(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // The int is passed as the receiver flags; the result is the current sticky broadcast
        // matching the filter, or null if none.
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ Intent m(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
    }
}
