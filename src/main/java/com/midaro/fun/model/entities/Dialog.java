/*
 * Text and media for one dialog: title, message, GIF link, product and button label, fixed in the
 * constructor. Content carries one as its prices dialog.
 */
package com.midaro.fun.model.entities;

public class Dialog {
    private String title;
    private String message;
    private String gifLink;
    private String product;
    private String buttonTitle;

    public Dialog(String title, String message, String gifLink, String product, String buttonTitle) {
        this.title = title;
        this.message = message;
        this.gifLink = gifLink;
        this.product = product;
        this.buttonTitle = buttonTitle;
    }

    public String getTitle() { return title; }

    public String getMessage() { return message; }

    public String getGifLink() { return gifLink; }

    public String getProduct() { return product; }

    public String getButtonTitle() { return buttonTitle; }
}
