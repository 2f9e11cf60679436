/*
 * Handles broadcasts in one BroadcastReceiver whose behaviour depends on the kind set by its
 * constructor, acting on the single object in target. Kind 0 forwards the intent to every receiver
 * in a registry whose filter lists the intent's action. Kind 1 moves a state monitor to state 3,
 * kind 2 turns screen broadcasts into screen-off and screen-on updates, and kind 3 (the default
 * branch) refreshes a device tracker.
 */
package app.task;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Map;

import app.ads.DeviceChangeTracker;
import app.ads.ScreenStateTracker;
import app.ads.StateMonitor;

public final class EventReceiver extends BroadcastReceiver {
    // Selects which action onReceive() performs.
    public final int kind;
    public final Object target;

    public EventReceiver(ScreenStateTracker screenStateTracker) {
        this.kind = 2;
        this.target = screenStateTracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                com.google.android.gms.ads.internal.util.e_2 registry = (com.google.android.gms.ads.internal.util.e_2) this.target;
                // Matches are collected into a list first and called only after iteration over b
                // ends, so a receiver that changes the map under this same reentrant lock does not
                // disturb the loop.
                synchronized (registry) {
                    ArrayList<BroadcastReceiver> matching = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.b.entrySet()) {
                        if (entry.getValue().hasAction(intent.getAction())) {
                            matching.add(entry.getKey());
                        }
                    }
                    int size = matching.size();
                    for (int i = 0; i < size; i++) {
                        matching.get(i).onReceive(context, intent);
                    }
                }
                return;
            case 1:
                StateMonitor stateMonitor = (StateMonitor) this.target;
                int stateCount = StateMonitor.stateCount;
                stateMonitor.updateState(3);
                return;
            case 2:
                // A null intent is ignored.
                if (intent == null) {
                    return;
                }
                // SCREEN_OFF reports true and USER_PRESENT reports false; other actions are
                // ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ScreenStateTracker.onScreenStateChanged((ScreenStateTracker) this.target, true);
                    return;
                } else if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ScreenStateTracker.onScreenStateChanged((ScreenStateTracker) this.target, false);
                    return;
                } else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
                    // SCREEN_ON reports false only when the keyguard is not restricting input; a
                    // locked screen waits for USER_PRESENT, and a missing KeyguardManager reports
                    // nothing.
                    if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        ScreenStateTracker.onScreenStateChanged((ScreenStateTracker) this.target, false);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                DeviceChangeTracker deviceChangeTracker = (DeviceChangeTracker) this.target;
                Handler handler = DeviceChangeTracker.handler;
                deviceChangeTracker.refresh();
                return;
        }
    }

    public EventReceiver(com.google.android.gms.ads.internal.util.e_2 registry) {
        this.kind = 0;
        this.target = registry;
    }

    public EventReceiver(StateMonitor stateMonitor) {
        this.kind = 1;
        this.target = stateMonitor;
    }

    public EventReceiver(DeviceChangeTracker deviceChangeTracker) {
        this.kind = 3;
        this.target = deviceChangeTracker;
    }
}
