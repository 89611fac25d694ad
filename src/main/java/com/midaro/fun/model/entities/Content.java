/*
 * Holds the app's content: the element tree, promoted apps, a prices dialog, usage entries, an
 * about text and a title, all set once in the constructor. Database keeps the elements, apps and
 * usages, but it has no table for the other three.
 */
package com.midaro.fun.model.entities;

import java.util.List;

public class Content {
    private List<Element> elements;
    private List<App> moreApps;
    private Dialog dialogPrices;
    private List<Usage> usages;
    private String about;
    private String title;

    public Content(List<Element> elements, List<App> moreApps, Dialog dialogPrices, List<Usage> usages,
                   String about, String title) {
        this.elements = elements;
        this.moreApps = moreApps;
        this.dialogPrices = dialogPrices;
        this.usages = usages;
        this.about = about;
        this.title = title;
    }

    public List<Element> getElements() { return elements; }

    public List<App> getMoreApps() { return moreApps; }

    public Dialog getDialogPrices() { return dialogPrices; }

    public List<Usage> getUsages() { return usages; }

    public String getAbout() { return about; }

    public String getTitle() { return title; }
}
