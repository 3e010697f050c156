/*
 * Describes one photo slot, which may point to a file, a path, a URL or a drawable resource, or be
 * an "add" placeholder, and can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor use the same field order, with booleans stored as single bytes. Defaults set on the
 * fields apply only to instances built with the no-argument constructor.
 */
package com.soldenex.buchouthings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class PhotoInfo implements Parcelable {
    private String photoName;
    private String photoPath;
    /**
     * Written into the parcel with Java serialization, since File has no Parcel form of its own.
     */
    private File photoFile;
    private String photoUrl;
    /**
     * -1 is the starting value when no drawable has been set.
     */
    private int drawable = -1;
    private boolean isAdd = false;
    /**
     * Starts true, so a new photo is clickable unless set otherwise.
     */
    private boolean isOnclick = true;

    public PhotoInfo() {
    }

    public boolean isOnclick() {
        return isOnclick;
    }

    public void setOnclick(boolean onclick) {
        isOnclick = onclick;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }


    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel source) {
            return new PhotoInfo(source);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    /**
     * Every field is overwritten from the parcel in write order, so the field defaults above take
     * no part in this path.
     */
    protected PhotoInfo(Parcel in) {
        this.photoName = in.readString();
        this.photoPath = in.readString();
        this.photoFile = (File) in.readSerializable();
        this.photoUrl = in.readString();
        this.drawable = in.readInt();
        // Any nonzero byte reads back as true; writeToParcel only writes 1 or 0.
        this.isAdd = in.readByte() != 0;
        this.isOnclick = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order photoName, photoPath, photoFile, photoUrl, drawable, isAdd, isOnclick must match
     * the Parcel constructor exactly, or later fields are read into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoName);
        dest.writeString(this.photoPath);
        dest.writeSerializable(this.photoFile);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.drawable);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnclick ? (byte) 1 : (byte) 0);
    }
}
