/*
 * Declares the operations a loyalty detail caller can request: opening links, marking items as
 * favorites, sharing, screen tracking, initialization and deeplink handling, on top of the
 * inherited deeplink contract.
 */
package com.dorvano.food.loyalty.detail;

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.ShareButtonBO;

public interface LoyaltyDetailInteractorInput extends DeeplinkInteractorInput {
    void openLink(String link);

    void setFavorite(String itemId, boolean favorite);

    void shareDetail(ShareButtonBO shareButton, String text);

    /**
     * Redeclares the inherited screen-tracking method without changing its signature.
     */
    @Override
    void trackScreen(String screenName);

    void initialize();

    boolean hasPendingDeeplink();

    void handleDeeplinkAction(DeeplinkActionBO deeplinkAction);

    /**
     * Also inherited; redeclared here as part of this interface's lifecycle contract.
     */
    @Override
    void onDestroyed();
}
