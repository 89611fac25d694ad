/*
 * Value holder for one promoted app, as Database stores and reads it: icon, title, description and
 * market id, set in the constructor and read through getters only.
 */
package com.midaro.fun.model.entities;

public class App {
    private String icon;
    private String title;
    private String description;
    private String marketId;

    public App(String icon, String title, String description, String marketId) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.marketId = marketId;
    }

    public String getIcon() { return icon; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getMarketId() { return marketId; }
}
