// Stand-in for the ad SDK's signals request parcel: the request as text.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzbqn implements Parcelable {

    public static final Creator<zzbqn> CREATOR = new Creator<zzbqn>() {
        @Override
        public zzbqn createFromParcel(Parcel in) {
            return new zzbqn(in.readString());
        }

        @Override
        public zzbqn[] newArray(int size) {
            return new zzbqn[size];
        }
    };

    public final String a;

    public zzbqn(String request) {
        this.a = request;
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
