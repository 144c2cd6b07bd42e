/*
 * Serializable description of one share option: its label, deeplink and icon, whether media is
 * included, and a target package name or bundle id.
 */
package com.dorvano.core.domain.model.business;

import com.dorvano.common.util.TextUtils;

import java.io.Serializable;

public class ShareButtonBO implements Serializable {

    public String text;
    public String deeplink;
    public String iconUrl;
    public boolean includeMedia;
    public String packageName;
    public String bundleId;

    /**
     * bundleId is not set here, so it stays null until it is assigned directly.
     */
    public ShareButtonBO(String text, String deeplink, String iconUrl, boolean includeMedia, String packageName) {
        this.text = text;
        this.deeplink = deeplink;
        this.iconUrl = iconUrl;
        this.includeMedia = includeMedia;
        this.packageName = packageName;
    }

    /**
     * Returns "" whenever TextUtils reports the package name as empty, and otherwise returns the
     * name itself.
     */
    public String getPackageName() {
        return TextUtils.isEmpty(packageName) ? "" : packageName;
    }
}
