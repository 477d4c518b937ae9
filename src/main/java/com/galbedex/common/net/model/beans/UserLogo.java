/*
 * Holds a logo's type, url and id, and parcels them in that fixed order.
 */
package com.galbedex.common.net.model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLogo implements Parcelable {

    public String type;
    public String url;
    public long id;

    /**
     * id is a primitive long, so it is read directly with no presence byte, unlike the nullable
     * Integers in User.
     */
    protected UserLogo(Parcel in) {
        type = in.readString();
        url = in.readString();
        id = in.readLong();
    }

    /**
     * Used when User reads its userLogo field back from a Parcel.
     */
    public static final Creator<UserLogo> CREATOR = new Creator<UserLogo>() {
        @Override
        public UserLogo createFromParcel(Parcel in) {
            return new UserLogo(in);
        }

        @Override
        public UserLogo[] newArray(int size) {
            return new UserLogo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(url);
        parcel.writeLong(id);
    }
}
