/*
 * One usage entry, an image and its text, as stored in Database's usages table.
 */
package com.midaro.fun.model.entities;

public class Usage {
    private String image;
    private String text;

    public Usage(String image, String text) {
        this.image = image;
        this.text = text;
    }

    public String getImage() { return image; }

    public String getText() { return text; }
}
