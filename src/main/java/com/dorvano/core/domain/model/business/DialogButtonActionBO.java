/*
 * Holds one button action's URI, data string and icon url, exposed both as public fields and
 * through getters.
 */
package com.dorvano.core.domain.model.business;

public class DialogButtonActionBO {
    public String actionUri;
    public String data;
    public String iconUrl;

    public String getActionUri() {
        return actionUri;
    }

    public String getData() {
        return data;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
