/*
 * A node of the content tree, made parcelable so an element can be passed to another screen in an
 * intent. postProcess fills the hash field. Database sets the favorite and download times from its
 * marks table after it builds each element.
 */
package com.midaro.fun.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.midaro.fun.model.api.handlers.PostProcessEnabler;
import com.midaro.fun.model.c.StringUtils;

import java.util.List;

/**
 * A category when it has child elements, a map otherwise. The hash is the favorite and download
 * key: it comes from the map's file link, or from the title for a category.
 */
public class Element implements Parcelable, PostProcessEnabler.PostProcessable {
    private String title;
    private String imageUrl;
    private String resourceUrl;
    private List<Element> elements;
    /**
     * These three fields are transient, so serializers that honor the modifier skip them;
     * writeToParcel still writes all three.
     */
    private transient int hash;
    private transient long favoriteTime;
    private transient long downloadTime;

    public Element(String title, String imageUrl, String resourceUrl, List<Element> elements) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.resourceUrl = resourceUrl;
        this.elements = elements;
        // Runs after the fields are assigned, so the hash is taken from the final resource URL and
        // title.
        postProcess();
    }

    private Element(Parcel in) {
        title = in.readString();
        imageUrl = in.readString();
        resourceUrl = in.readString();
        // A null child list was written as -1 and comes back null, which keeps a map distinct from
        // an empty category.
        elements = in.createTypedArrayList(CREATOR);
        // The hash is read rather than recomputed, in the same order writeToParcel wrote it.
        hash = in.readInt();
        favoriteTime = in.readLong();
        downloadTime = in.readLong();
    }

    @Override
    public void postProcess() {
        // A category with no resource URL hashes its title, and two elements with the same link
        // share one hash and so share marks.
        hash = StringUtils.computeHash(resourceUrl != null ? resourceUrl : title);
    }

    public String getTitle() { return title; }

    public String getImageUrl() { return imageUrl; }

    public String getResourceUrl() { return resourceUrl; }

    public List<Element> getElements() { return elements; }

    public int getHash() { return hash; }

    public long getFavoriteTime() { return favoriteTime; }

    public void setFavoriteTime(long favoriteTime) { this.favoriteTime = favoriteTime; }

    public long getDownloadTime() { return downloadTime; }

    public void setDownloadTime(long downloadTime) { this.downloadTime = downloadTime; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(resourceUrl);
        dest.writeTypedList(elements);
        dest.writeInt(hash);
        dest.writeLong(favoriteTime);
        dest.writeLong(downloadTime);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Element> CREATOR = new Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel in) { return new Element(in); }

        @Override
        public Element[] newArray(int size) { return new Element[size]; }
    };
}
