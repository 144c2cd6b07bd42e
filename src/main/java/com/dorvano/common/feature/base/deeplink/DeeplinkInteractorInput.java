/*
 * Contract for a deeplink interactor: it redeclares the BaseInteractorInput methods and adds
 * handleDeeplink, which takes a DeeplinkActionBO.
 */
package com.dorvano.common.feature.base.deeplink;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;

public interface DeeplinkInteractorInput extends BaseInteractorInput {
    @Override
    void trackScreen(String currentScreen);

    @Override
    void updateLastActiveTime();

    @Override
    boolean isRestartTimeoutExceeded();

    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    @Override
    void onDestroyed();
}
