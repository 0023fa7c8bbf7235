// Stand-in for GooglePayCall of the Ixrolia payment SDK (com.ixrolia.android), which no registry
// here serves: the state of a started Google Pay payment, kept across recreation. This stand-in
// never starts one, so it carries nothing.
package com.ixrolia.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class GooglePayCall implements Parcelable {
    public GooglePayCall() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<GooglePayCall> CREATOR = new Creator<GooglePayCall>() {
        @Override
        public GooglePayCall createFromParcel(Parcel source) {
            return new GooglePayCall();
        }

        @Override
        public GooglePayCall[] newArray(int size) {
            return new GooglePayCall[size];
        }
    };
}
