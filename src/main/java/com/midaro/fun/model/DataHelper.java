/*
 * Declares the app's data API in RxJava types. Remote fetches take a base URL, and cached reads
 * come back as Observable or Single. Writes are Completable or plain calls, and favorite and
 * download marks are keyed by an element's int hash.
 */
package com.midaro.fun.model;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.midaro.fun.model.api.a.DownloadListener;
import com.midaro.fun.model.entities.App;
import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.Dialog;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;
import com.midaro.fun.model.entities.Usage;

import java.util.List;

public interface DataHelper {
    Single<Boolean> isCached();

    Observable<Update> checkUpdate(String baseUrl);

    Observable<Update> getUpdate();

    Observable<Content> loadContent(String baseUrl);

    Observable<Content> getContent();

    /**
     * In DataHelperImpl this only replaces the in-memory copy, while saveContentAsync also writes
     * to storage.
     */
    void saveContent(Content content);

    io.reactivex.Completable saveContentAsync(Content content);

    void setVersion(String version);

    String getVersion();

    io.reactivex.Completable refreshContent();

    Observable<String> downloadElement(Element e, DownloadListener listener);

    Single<RegisterResult> register(String code);

    Observable<List<Element>> getElements();

    Observable<List<App>> getMoreApps();

    Observable<Dialog> getDialogPrices();

    /**
     * In DataHelperImpl only downloadElement reads this, since checkUpdate and loadContent take
     * their own base URL.
     */
    void setBaseUrl(String baseUrl);

    Observable<String> getTitle();

    Observable<String> getAbout();

    Observable<List<Usage>> getUsages();

    Observable<List<Element>> getFavorites();

    Observable<List<Element>> getDownloads();

    void setAdsEnabled(boolean enabled);

    boolean isAdsEnabled();


    Single<Boolean> isFavorite(int hash);

    Single<Boolean> setFavorite(int hash, boolean status);

    io.reactivex.Completable markDownloaded(int hash);
}
