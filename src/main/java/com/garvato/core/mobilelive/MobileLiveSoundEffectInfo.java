/*
 * Parcelable sound-effect entry. Only name, url, isNew and isDefault cross a Parcel: writeToParcel
 * writes them and the Parcel constructor reads them back in the same order. So state, isPlaying,
 * filePath, urlMd5 and text come back at their field defaults after unparceling. Equality and
 * hashing use name and url only.
 */
package com.garvato.core.mobilelive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MobileLiveSoundEffectInfo implements Parcelable {

    /**
     * 音效名称
     */
    public String name;

    /**
     * 音效url地址
     */
    public String url;

    /**
     * 是否是新音效标记
     */
    public int isNew;

    /**
     * 是否是默认音效标记
     */
    public int isDefault = 0;

    /**
     * 当前的状态
     */
    public boolean state = false;

    /**
     * 是否正在播放
     */
    public boolean isPlaying = false;

    /**
     * 音效缓存文件地址
     */
    public String filePath = "";

    public String urlMd5 = "";
    public String text = "";


    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other would
     * put values into the wrong fields.
     */
    public MobileLiveSoundEffectInfo(Parcel source) {
        this();
        name = source.readString();
        url = source.readString();
        isNew = source.readInt();
        isDefault = source.readInt();
    }

    public MobileLiveSoundEffectInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeInt(isNew);
        dest.writeInt(isDefault);
    }

    public static final Creator<MobileLiveSoundEffectInfo> CREATOR = new Creator<MobileLiveSoundEffectInfo>() {
        public MobileLiveSoundEffectInfo createFromParcel(Parcel source) {
            return new MobileLiveSoundEffectInfo(source);
        }

        public MobileLiveSoundEffectInfo[] newArray(int size) {
            return new MobileLiveSoundEffectInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Compares only name and url by calling equals on this object's own fields, so both must
        // be non-null here. An argument with a null name or url just compares unequal.
        if(!(o instanceof MobileLiveSoundEffectInfo)){
            return false;
        }

        return name.equals(((MobileLiveSoundEffectInfo) o).name)
                && url.equals(((MobileLiveSoundEffectInfo) o).url);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal entries hash alike.
        return Objects.hash(name, url);
    }

    @Override
    public String toString() {
        return "[ name = " + name + ", url = " + url + ", isNew = " + isNew + ", isDefault = " + isDefault +
                "]";
    }
}
