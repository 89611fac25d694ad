/*
 * Sits between the remote API, a local content store, preferences and the database, and keeps one
 * Content plus a hash index in memory. Getters such as getElements run inside fromCallable, so
 * their work happens on subscription. When nothing is in memory they call fetchContent, which
 * rebuilds Content from the database and preferences. saveContentAsync writes a new Content to
 * storage and reads it back. setFavorite and markDownloaded change the database first and then
 * patch the matching in-memory element if it is indexed.
 */
package com.midaro.fun.model;

import android.os.Environment;
import android.util.SparseArray;
import android.webkit.URLUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import com.midaro.fun.model.a.ContentStore;
import com.midaro.fun.model.a.StoragePaths;
import com.midaro.fun.model.api.RemoteApi;
import com.midaro.fun.model.api.a.DownloadListener;
import com.midaro.fun.model.b.PreferencesStore;
import com.midaro.fun.model.c.StreamUtils;
import com.midaro.fun.model.db.AppDatabase;
import com.midaro.fun.model.entities.App;
import com.midaro.fun.model.entities.Content;
import com.midaro.fun.model.entities.Dialog;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.RegisterResult;
import com.midaro.fun.model.entities.Update;
import com.midaro.fun.model.entities.Usage;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Keeps the last loaded Content in memory, plus an index from element hash to element. The
 * in-memory copy is filled from the database and preferences on first read.
 */
public class DataHelperImpl implements DataHelper {
    private final RemoteApi api;
    private final ContentStore localSource;
    private final PreferencesStore preferences;
    private final AppDatabase database;
    /**
     * Set only through setBaseUrl and read only by downloadElement.
     */
    private String baseUrl;

    /**
     * Null until saveContent, saveContentAsync, refreshContent or a lazy getter fills it, which is
     * why each lazy getter checks it first.
     */
    private Content content;
    /**
     * Maps an element hash to the element, nested ones too. indexElements refills it each
     * time content is set.
     */
    private SparseArray<Element> elementIndex = new SparseArray<>();

    DataHelperImpl(RemoteApi api, ContentStore localSource, PreferencesStore preferences, AppDatabase database) {
        this.api = api;
        this.localSource = localSource;
        this.preferences = preferences;
        this.database = database;
    }

    @Override
    public Single<Boolean> isCached() {
        return Single.fromCallable(database::hasData);
    }

    @Override
    public Observable<Update> checkUpdate(String baseUrl) {
        return api.fetchUpdate(baseUrl);
    }

    @Override
    public Observable<Update> getUpdate() {
        return localSource.getUpdate();
    }

    @Override
    public Observable<Content> loadContent(String baseUrl) {
        return api.fetchContent(baseUrl);
    }

    @Override
    public Observable<Content> getContent() {
        // getUpdate and getContent come from the local store, not from the in-memory copy that the
        // lazy getters serve.
        return localSource.getContent();
    }

    @Override
    public void saveContent(Content content) {
        // Touches only memory, so a later fetchContent brings back whatever is stored instead.
        this.content = content;
        indexElements();
    }

    @Override
    public io.reactivex.Completable saveContentAsync(Content content) {
        // Nothing is stored until the Completable is subscribed, and an exception from
        // persistContent ends it with an error.
        return io.reactivex.Completable.fromAction(() -> persistContent(content));
    }

    private void persistContent(Content content) throws Exception {
        // Memory is set and indexed first so readers see the new Content at once; the read-back at
        // the end then replaces it with the stored copy.
        this.content = content;
        indexElements();

        database.saveElements(content.getElements());
        database.saveMoreApps(content.getMoreApps());
        database.saveUsages(content.getUsages());

        preferences.saveDialog(content.getDialogPrices());
        preferences.saveAbout(content.getAbout(), content.getTitle());
        // Read back, so the elements in memory carry the favorite and download marks kept in storage.
        fetchContent();
    }

    private void indexElements() {
        if (content != null) {
            if (elementIndex == null) {
                elementIndex = new SparseArray<>();
            }
            // Cleared before refilling so hashes from the previous Content cannot resolve to stale
            // elements.
            elementIndex.clear();
            indexElements(content.getElements());
        }
    }

    /**
     * Walks depth-first, parent before children: an element with hash 5 holding a child with hash
     * 7 yields entries for both 5 and 7. If two elements share a hash, the one visited later wins.
     */
    private void indexElements(List<Element> elements) {
        for (Element e : elements) {
            elementIndex.put(e.getHash(), e);
            if (e.getElements() != null) indexElements(e.getElements());
        }
    }


    @Override
    public void setVersion(String version) {
        preferences.setVersion(version);
    }

    @Override
    public String getVersion() {
        return preferences.getVersion();
    }

    @Override
    public io.reactivex.Completable refreshContent() {
        // Discards any in-memory edits and reloads from the database and preferences when
        // subscribed.
        return io.reactivex.Completable.fromAction(this::fetchContent);
    }

    @Override
    public Single<RegisterResult> register(String code) {
        return api.register(code);
    }

    @Override
    public Observable<List<Element>> getElements() {
        // Serves the in-memory Content when present, otherwise loads it once from storage; the
        // other lazy getters follow the same pattern.
        return Observable.fromCallable(() -> {
            if (content != null) {
                return content.getElements();
            }
            fetchContent();
            return content.getElements();
        });
    }

    @Override
    public Observable<Dialog> getDialogPrices() {
        return Observable.fromCallable(() -> {
            if (content != null) {
                return content.getDialogPrices();
            }
            fetchContent();
            return content.getDialogPrices();
        });
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    private void fetchContent() {
        // Built from three database reads and three preference values in the order the Content
        // constructor takes them, replacing whatever was in memory.
        content = new Content(
                database.getElements(),
                database.getMoreApps(),
                preferences.getDialog(),
                database.getUsages(),
                preferences.getAbout(),
                preferences.getTitle());

        // Reindexed so findElement resolves hashes to the new element objects, not the replaced
        // ones.
        indexElements();
    }

    @Override
    public Observable<String> downloadElement(Element element, DownloadListener listener) {
        // If setBaseUrl was never called, a fixed default host is passed instead.
        return api.downloadFile(
                baseUrl == null ? "https://www.google.com" : baseUrl,
                element.getResourceUrl())
                .map(ResponseBody::byteStream)
                .flatMap(inputStream -> saveStream(listener, element, inputStream));
    }

    private ObservableSource saveStream(DownloadListener listener, Element element, InputStream inputStream)
            throws Exception {
        // The listener is told of the start before any directory or file work, so it hears it even
        // when saving fails later.
        listener.onDownloadStarted();

        File mapsDirectory = new File(StoragePaths.mapsDirectory);
        if (!mapsDirectory.exists()) {
            mapsDirectory.mkdir(); //this creates folder, if the folder is not available
        }

        // The file name is guessed from the resource URL alone, with no content disposition or
        // MIME type.
        final String fileName = URLUtil.guessFileName(element.getResourceUrl(), null, null);
        OutputStream outputStream = localSource.openOutputStream(
                fileName,
                Environment.DIRECTORY_DOWNLOADS,
                "application/octet-stream");

        // With no stream there is nothing to copy into, so the empty string is emitted as the
        // failure result.
        if (outputStream == null) {
            return Observable.just("");
        }

        boolean success = StreamUtils.copy(inputStream, outputStream);

        // The reported path is built from the public Downloads folder and the guessed name, not
        // obtained from the store.
        File publicDir = new File(Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DOWNLOADS);

        return success
                ? Observable.just(new File(publicDir, fileName).getAbsolutePath())
                : Observable.just("");
    }

    @Override
    public Observable<List<App>> getMoreApps() {
        return Observable.fromCallable(() -> {
            if (content != null) {
                return content.getMoreApps();
            }
            fetchContent();
            return content.getMoreApps();
        });
    }

    @Override
    public Observable<String> getTitle() {
        return Observable.fromCallable(() -> {
            if (content != null) {
                return content.getTitle();
            }
            fetchContent();
            return content.getTitle();
        });
    }

    @Override
    public Observable<String> getAbout() {
        return Observable.fromCallable(() -> {
            if (content != null) {
                return content.getAbout();
            }
            fetchContent();
            return content.getAbout();
        });
    }

    @Override
    public Observable<List<Usage>> getUsages() {
        return Observable.fromCallable(() -> {
            if (content != null) {
                return content.getUsages();
            }
            fetchContent();
            return content.getUsages();
        });
    }

    @Override
    public Single<Boolean> isFavorite(int hash) {
        return Single.fromCallable(() -> database.isFavorite(hash));
    }

    @Override
    public Single<Boolean> setFavorite(int hash, boolean status) {
        return Single.fromCallable(() -> {
            // The in-memory element changes only when the database reports an update, keeping
            // memory in step with storage.
            boolean updated = database.setFavorite(hash, status);
            if (updated) {
                Element e = findElement(hash);
                if (e != null) {
                    // Unfavoriting stores 0, and favoriting stores the current time in
                    // milliseconds.
                    e.setFavoriteTime(status ? System.currentTimeMillis() : 0);
                }
            }
            return updated;
        });
    }

    private Element findElement(int hash) {
        // Before any Content is loaded there is nothing to patch, so callers skip the in-memory
        // update; the stored change still appears after the next fetchContent.
        if (content == null || elementIndex == null) {
            return null;
        }
        return elementIndex.get(hash);
    }

    @Override
    public io.reactivex.Completable markDownloaded(int hash) {
        return io.reactivex.Completable.fromAction(() -> {
            // Unlike setFavorite, the database result isn't checked, so a known element gets a
            // fresh download time on every call.
            database.markDownloaded(hash);
            Element e = findElement(hash);
            if (e != null) {
                e.setDownloadTime(System.currentTimeMillis());
            }
        });
    }

    @Override
    public Observable<List<Element>> getFavorites() {
        // Reads straight from the database, so these lists follow storage even when the in-memory
        // Content is stale.
        return Observable.fromCallable(database::getFavorites);
    }

    @Override
    public Observable<List<Element>> getDownloads() {
        return Observable.fromCallable(database::getDownloads);
    }

    @Override
    public void setAdsEnabled(boolean enabled) {
        // The ads flag is kept as the registered setting in preferences, so setAdsEnabled and
        // isAdsEnabled share that one value.
        preferences.setRegistered(enabled);
    }

    @Override
    public boolean isAdsEnabled() {
        return preferences.isRegistered();
    }
}
