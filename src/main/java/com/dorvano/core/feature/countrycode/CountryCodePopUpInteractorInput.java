/*
 * Calls the activity makes into the interactor. Only setCountryIndex and getData are new here; the
 * rest restate BaseInteractorInput methods.
 */
package com.dorvano.core.feature.countrycode;

import com.dorvano.common.feature.base.BaseInteractorInput;

public interface CountryCodePopUpInteractorInput extends BaseInteractorInput {

    void setCountryIndex(int countryIndex);

    @Override
    void trackScreen(String screenName);

    @Override
    public void updateLastActiveTime();

    @Override
    public boolean isRestartTimeoutExceeded();

    void getData();

    @Override
    void onDestroyed();
}
