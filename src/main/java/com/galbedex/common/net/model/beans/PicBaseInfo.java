package com.galbedex.common.net.model.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview: its url and the on-screen bounds of its thumbnail (none
 * when the picture is opened from the product editor).
 */
public class PicBaseInfo implements IThumbViewInfo, Parcelable {

    private String url;
    private Rect mBounds;

    public PicBaseInfo(String url) {
        this.url = url;
    }

    protected PicBaseInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<PicBaseInfo> CREATOR = new Creator<PicBaseInfo>() {
        @Override
        public PicBaseInfo createFromParcel(Parcel in) {
            return new PicBaseInfo(in);
        }

        @Override
        public PicBaseInfo[] newArray(int size) {
            return new PicBaseInfo[size];
        }
    };

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
    }
}
