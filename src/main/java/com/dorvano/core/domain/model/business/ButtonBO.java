/*
 * Serializable button with text, an action, an analytics event name and a Data block. Data starts
 * as an empty instance, so button.data is non-null unless reassigned.
 */
package com.dorvano.core.domain.model.business;

import java.io.Serializable;

public class ButtonBO implements Serializable {

    public Data data = new Data();
    public DeeplinkActionBO action;
    public String text;
    public String analyticsEvent;

    public static class Data implements Serializable {
        public boolean confirmationValue;
        public String productId;
        public boolean addProductFromAnotherRestaurant;
        public boolean goToRestaurantMenu;
    }
}
