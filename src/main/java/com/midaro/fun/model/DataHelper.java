package com.midaro.fun.model;

import b.a.l;
import b.a.u;

import com.midaro.fun.model.api.a.DownloadListener;
import com.midaro.fun.model.entities.App;
import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.Dialog;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;
import com.midaro.fun.model.entities.Usage;

import java.util.List;

/**
 * Element favorites and download marks are keyed by the element's int hash, not by list position.
 */
public interface DataHelper {
    u<Boolean> isCached();

    l<Update> checkUpdate(String url);

    l<Update> getUpdate();

    l<Content> loadContent(String url);

    l<Content> getContent();

    /**
     * This variant returns nothing to subscribe to and runs at once. saveContentAsync is the
     * deferred form.
     */
    void saveContent(Content content);

    b.a.b_2 saveContentAsync(Content content);

    void setUserRegion(String region);

    String getUserRegion();

    b.a.b_2 refreshContent();

    l<String> downloadElement(Element e, DownloadListener listener);

    u<RegisterResult> register(String code);

    l<List<Element>> getElements();

    l<List<App>> getMoreApps();

    l<Dialog> getDialogPrices();

    void setBaseUrl(String baseUrl);

    l<String> getTitle();

    l<String> getAbout();

    l<List<Usage>> getUsages();

    l<List<Element>> getFavorites();

    l<List<Element>> getDownloads();

    void setAdsEnabled(boolean enabled);

    boolean isAdsEnabled();


    u<Boolean> isFavorite(int hash);

    u<Boolean> setFavorite(int hash, boolean status);

    b.a.b_2 markDownloaded(int hash);
}
