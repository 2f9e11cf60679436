// Stand-in for the ad SDK's media format.
package com.google.android.gms.internal.ads;

import app.ads.FormatBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class zzrg {

    public final String p;        // sample MIME type
    public final String m;        // codecs
    public final zzzf s;          // DRM init data, or null
    public final int h;           // selection flags
    public final int i;           // role flags
    public final Class<?> cryptoType;
    public final String language;   // or null when undetermined

    public zzrg(FormatBuilder builder) {
        p = builder.sampleMimeType;
        m = builder.codecs;
        s = builder.drmInitData;
        h = builder.selectionFlags;
        i = builder.roleFlags;
        cryptoType = builder.cryptoType;
        language = builder.language;
    }

    // Equal when every instance field is equal, so fields added later count too.
    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        try {
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())
                        && !Objects.equals(field.get(this), field.get(other))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(p, m, h, i);
    }
}
