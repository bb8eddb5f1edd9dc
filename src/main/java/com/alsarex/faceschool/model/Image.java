/*
 * Upload image item that can be passed between Android components as a Parcelable. Its layout is
 * picked from two flags: one for an add slot, one for a shown-only image and one for a deletable
 * image. Equality and hashing use only the local path.
 */
package com.alsarex.faceschool.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.alsarex.faceschool.R;

import org.galdara.item.Item;

public class Image extends Item implements Parcelable {
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    /**
     * Starts true, so a new image gets the deletable layout unless setCanDelete(false) or
     * setAdd(true) is called.
     */
    private boolean canDelete = true;
    private boolean isAdd;
    private String path;
    /**
     * Gson fills this field from the JSON key showPath rather than from a key named url.
     */
    @SerializedName("showPath")
    private String url;

    public Image() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (url, path, isAdd, canDelete);
     * any change to one side must be mirrored on the other.
     */
    protected Image(Parcel in) {
        url = in.readString();
        path = in.readString();
        isAdd = in.readByte() != 0;
        canDelete = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Two images are equal only when this path is non-empty and equals the other's path; an
        // image with a null or empty path is not even equal to itself.
        return obj instanceof Image && !TextUtils.isEmpty(path) && path.equals(((Image)obj).getPath());
    }

    @Override
    public int hashCode() {
        // Hashes the path alone, which stays consistent with equals because equal images always
        // share a path.
        return path == null ? 0 : path.hashCode();
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    protected int initContentView() {
        // isAdd is checked first, so an add slot uses the add layout even when canDelete is false.
        if (isAdd) {
            return R.layout.item_upload_add;
        } else if (!canDelete) {
            return R.layout.item_upload_show;
        } else {
            return R.layout.item_upload_item;
        }
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The booleans go out as single bytes, 1 for true and 0 for false, which the Parcel
        // constructor turns back by testing for non-zero.
        dest.writeString(url);
        dest.writeString(path);
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeByte((byte) (canDelete ? 1 : 0));
    }
}
