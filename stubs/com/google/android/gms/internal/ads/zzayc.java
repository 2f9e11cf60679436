// Stand-in for the ad SDK's cache service entry: the cached bytes.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzayc implements Parcelable {

    public static final Creator<zzayc> CREATOR = new Creator<zzayc>() {
        @Override
        public zzayc createFromParcel(Parcel in) {
            return new zzayc(in.createByteArray());
        }

        @Override
        public zzayc[] newArray(int size) {
            return new zzayc[size];
        }
    };

    public final byte[] a;

    public zzayc(byte[] data) {
        this.a = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(a);
    }
}
