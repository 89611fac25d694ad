package com.midaro.fun.model.db;

import com.midaro.fun.model.entities.App;
import com.midaro.fun.model.entities.Element;
import com.midaro.fun.model.entities.Usage;

import java.util.List;

/**
 * Keeps the element tree, more apps and usages. Favorite and download marks are keyed by element
 * hash and survive a new saveElements.
 */
public interface AppDatabase {
    boolean hasData();

    void saveElements(List<Element> elements);

    List<Element> getElements();

    void saveMoreApps(List<App> apps);

    List<App> getMoreApps();

    void saveUsages(List<Usage> usages);

    List<Usage> getUsages();

    boolean isFavorite(int hash);

    boolean setFavorite(int hash, boolean status);

    void markDownloaded(int hash);

    List<Element> getFavorites();

    List<Element> getDownloads();
}
