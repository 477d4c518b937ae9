/*
 * Holds a name and age pair that can be built directly or rebuilt from a Parcel, with name written
 * before age.
 */
package com.galbedex.common.net.model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserTestBean implements Parcelable {
    public String name;
    public int age;

    /**
     * Reads name and then age, matching writeToParcel. age has no null case because it is a
     * primitive int.
     */
    protected UserTestBean(Parcel in) {
        name = in.readString();
        age = in.readInt();
    }

    public UserTestBean(String name, int age) {
        this.name = name;
        this.age = age;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(age);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<UserTestBean> CREATOR = new Creator<UserTestBean>() {
        @Override
        public UserTestBean createFromParcel(Parcel in) {
            return new UserTestBean(in);
        }

        @Override
        public UserTestBean[] newArray(int size) {
            return new UserTestBean[size];
        }
    };

}
