/*
 * An immutable description of a payment option: an int id, a title, a separate payment title and
 * an icon, all fixed in the constructor.
 */
package com.evrivo.glamera.data.model.other;

import android.graphics.drawable.Drawable;

public class PaymentMethod {

    private int id;
    private String title;
    private String paymentTitle;
    /**
     * The Drawable is held by reference, so every view showing this PaymentMethod shares the same
     * Drawable instance and its state.
     */
    private Drawable icon;

    public PaymentMethod(int id, String title, String paymentTitle, Drawable icon) {
        this.id = id;
        this.title = title;
        this.paymentTitle = paymentTitle;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public Drawable getIcon() {
        return icon;
    }
}
