// Stand-in for the ad SDK's listener set that hands each event to every listener on its executor.
package com.google.android.gms.internal.ads;

import app.ads.ListenerWrapper;

import java.util.Set;
import java.util.function.Consumer;

public class i2_2<T> {

    public final Set<ListenerWrapper<T>> listeners;

    public i2_2(Set<ListenerWrapper<T>> listeners) {
        this.listeners = listeners;
    }

    public void R(Consumer<T> event) {
        for (ListenerWrapper<T> wrapper : listeners) {
            wrapper.executor.execute(() -> event.accept(wrapper.listener));
        }
    }
}
