/*
 * Holds a user background media record: several URL strings plus nullable numeric and boolean
 * fields. It is made Parcelable by writing and reading those fields in one fixed order.
 */
package com.galbedex.common.net.model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBackground implements Parcelable {

    public String downUrl;
    public Integer id;
    public Boolean invalid;
    public String m3u8Url;
    public String name;
    public Integer orderTag;
    public String ossPlayUrl;
    public String status;
    public String type;
    public String url;
    public Integer version;
    public Integer videoCoverId;
    public String videoCoverUrl;


    /**
     * Mirrors writeToParcel field for field. Each nullable Integer uses a presence byte: 0 for
     * null, and any other value means an int follows.
     */
    protected UserBackground(Parcel in) {
        downUrl = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // invalid is a three-state Boolean stored in one byte: 0 reads as null, 1 as true, and any
        // other value as false.
        byte tmpInvalid = in.readByte();
        invalid = tmpInvalid == 0 ? null : tmpInvalid == 1;
        m3u8Url = in.readString();
        name = in.readString();
        if (in.readByte() == 0) {
            orderTag = null;
        } else {
            orderTag = in.readInt();
        }
        ossPlayUrl = in.readString();
        status = in.readString();
        type = in.readString();
        url = in.readString();
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        if (in.readByte() == 0) {
            videoCoverId = null;
        } else {
            videoCoverId = in.readInt();
        }
        videoCoverUrl = in.readString();
    }

    /**
     * Used by name whenever a UserBackground is read from a Parcel, including when it is nested
     * inside User.
     */
    public static final Creator<UserBackground> CREATOR = new Creator<UserBackground>() {
        @Override
        public UserBackground createFromParcel(Parcel in) {
            return new UserBackground(in);
        }

        @Override
        public UserBackground[] newArray(int size) {
            return new UserBackground[size];
        }
    };

    /**
     * No file descriptors are stored, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(downUrl);
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        // Encodes null as 0, true as 1 and false as 2; for example, Boolean.FALSE writes 2, which
        // the constructor reads back as false because 2 is nonzero and not 1.
        parcel.writeByte((byte) (invalid == null ? 0 : invalid ? 1 : 2));
        parcel.writeString(m3u8Url);
        parcel.writeString(name);
        if (orderTag == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(orderTag);
        }
        parcel.writeString(ossPlayUrl);
        parcel.writeString(status);
        parcel.writeString(type);
        parcel.writeString(url);
        if (version == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(version);
        }
        if (videoCoverId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(videoCoverId);
        }
        parcel.writeString(videoCoverUrl);
    }
}
