// Stand-in for the ad SDK's ad source: its handler.
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.Reader;

public class a1_2 {

    public final Object h;

    public a1_2(Object h) {
        this.h = h;
    }

    // A JSON stream reader over the text, held in h.
    public static a1_2 a(Reader reader) {
        return new a1_2(new JsonReader(reader));
    }
}
