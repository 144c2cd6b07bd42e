/*
 * Passes loading-state changes on to the main screen's interactor input. A PropertyChangeListener
 * receives events whose new value is a LoadingState. It routes LOADING_STARTED to
 * loadingCallback4.showLoading and LOADING_ENDED to hideLoading. Those two then call
 * onViewAppeared or onBackPressed on mainInteractorInput, but only when it is not null.
 */
package com.dorvano.market.feature.main.tabbase;

import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.dorvano.common.util.Enums;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.main.MarketMainInteractorInput;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class MarketBaseTabInteractor extends BaseInteractor {

    public static boolean sharedFlag;

    public final MarketMainInteractorInput mainInteractorInput;

    public MarketBaseTabInteractor(MarketMainInteractorInput mainCallbacks, BaseInteractorOutput callback, ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
        super(callback, configurationRepository, clientRepository);
        mainInteractorInput = mainCallbacks;
    }

    /**
     * Method reference bound to this instance; register it wherever loading-state property changes
     * are fired. The new value is compared by identity, which works for enum constants, and any
     * other value, including null, causes no call.
     */
    public PropertyChangeListener loadingStateListener = this::onLoadingStateChanged;

    private void onLoadingStateChanged(final PropertyChangeEvent event) {
        if (event.getNewValue() == Enums.LoadingState.LOADING_STARTED)
            loadingCallback4.showLoading();
        else if (event.getNewValue() == Enums.LoadingState.LOADING_ENDED)
            loadingCallback4.hideLoading();
    }

    /**
     * Field initializers run after super() and before the constructor body assigns
     * mainInteractorInput. The null checks are read at call time, so a null mainCallbacks makes
     * both methods do nothing.
     */
    public LoadingCallback loadingCallback4 = new LoadingCallback() {
        @Override
        public void showLoading() {
            if (mainInteractorInput != null) {
                mainInteractorInput.onViewAppeared();
            }
        }

        @Override
        public void hideLoading() {
            if (mainInteractorInput != null) {
                mainInteractorInput.onBackPressed();
            }
        }
    };
}
