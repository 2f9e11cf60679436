// Stand-in for the ad SDK's cache service request: the URL of the entry.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzayf implements Parcelable {

    public static final Creator<zzayf> CREATOR = new Creator<zzayf>() {
        @Override
        public zzayf createFromParcel(Parcel in) {
            return new zzayf(in.readString());
        }

        @Override
        public zzayf[] newArray(int size) {
            return new zzayf[size];
        }
    };

    public final String a;

    public zzayf(String url) {
        this.a = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}
