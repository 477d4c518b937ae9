/*
 * Carries a user profile, including nested logo and background objects and the token strings, as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order. CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.galbedex.common.net.model.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    public String birthday;
    public Integer bonus;
    public Integer bonusByWatchVideo;
    public String constellation;
    public Integer credits;
    public Integer id;
    public String invalid;
    public String inviteCode;
    public String lastActive;
    public Integer level;
    public String nickname;
    public Integer orderTag;
    public String phoneNumber;
    public String prohibitSpeakDate;
    public String registerSource;
    public String sex;
    public String sign;
    public Integer simpleRoles;
    public String status;
    /**
     * Goes into the parcel after userLogo, even though it is declared before it.
     */
    public UserBackground userBackground;
    public UserLogo userLogo;
    public Integer version;
    public String token;//token
    public String imToken;//im_token;

    /**
     * Reads the fields in the order writeToParcel wrote them; any mismatch shifts every later read
     * and corrupts the object.
     */
    protected User(Parcel in) {
        birthday = in.readString();
        // Each nullable Integer is preceded by a presence byte: 0 means null and no int follows,
        // and any other value means an int follows.
        if (in.readByte() == 0) {
            bonus = null;
        } else {
            bonus = in.readInt();
        }
        if (in.readByte() == 0) {
            bonusByWatchVideo = null;
        } else {
            bonusByWatchVideo = in.readInt();
        }
        constellation = in.readString();
        if (in.readByte() == 0) {
            credits = null;
        } else {
            credits = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        invalid = in.readString();
        inviteCode = in.readString();
        lastActive = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        nickname = in.readString();
        if (in.readByte() == 0) {
            orderTag = null;
        } else {
            orderTag = in.readInt();
        }
        phoneNumber = in.readString();
        prohibitSpeakDate = in.readString();
        registerSource = in.readString();
        sex = in.readString();
        sign = in.readString();
        if (in.readByte() == 0) {
            simpleRoles = null;
        } else {
            simpleRoles = in.readInt();
        }
        status = in.readString();
        // The logo is read before the background, matching the write order. Each nested object is
        // rebuilt through its own CREATOR, using that class's loader.
        userLogo = in.readParcelable(UserLogo.class.getClassLoader());
        userBackground = in.readParcelable(UserBackground.class.getClassLoader());
        if (in.readByte() == 0) {
            version = null;
        } else {
            version = in.readInt();
        }
        // Strings need no presence byte, because writeString and readString already encode null.
        token = in.readString();
        imToken = in.readString();
    }
    /**
     * A new field must be written here and read in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(birthday);
        // For example, bonus = 5 writes byte 1 and then int 5, while a null bonus writes only byte
        // 0, so the reader skips the int.
        if (bonus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bonus);
        }
        if (bonusByWatchVideo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bonusByWatchVideo);
        }
        dest.writeString(constellation);
        if (credits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(credits);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(invalid);
        dest.writeString(inviteCode);
        dest.writeString(lastActive);
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        dest.writeString(nickname);
        if (orderTag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderTag);
        }
        dest.writeString(phoneNumber);
        dest.writeString(prohibitSpeakDate);
        dest.writeString(registerSource);
        dest.writeString(sex);
        dest.writeString(sign);
        if (simpleRoles == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(simpleRoles);
        }
        dest.writeString(status);
        // A null userLogo or userBackground is written as a null parcelable and read back as null.
        dest.writeParcelable(userLogo, flags);
        dest.writeParcelable(userBackground, flags);
        if (version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(version);
        }
        dest.writeString(token);
        dest.writeString(imToken);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling, so it must
     * keep that name.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

}
