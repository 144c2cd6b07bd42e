/*
 * Relays loading-state changes to the main screen's interactor input. The listener built in the
 * constructor hands each PropertyChangeEvent to onLoadingStateChanged, which calls
 * loadingCallback. loadingCallback then calls showLoading or hideLoading on mainInput, but only
 * while mainInput is non-null.
 */
package com.dorvano.water.temp.features.main.tabbase;

import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.dorvano.common.util.Enums;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.features.main.WaterMainInteractorInput;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class WaterBaseTabInteractor extends BaseInteractor {

    public WaterMainInteractorInput mainInput;

    public PropertyChangeListener propertyChangeListener;

    public WaterBaseTabInteractor(WaterMainInteractorInput mainInput, BaseInteractorOutput output, ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
        super(output, configurationRepository, clientRepository);
        // The lambda calls onLoadingStateChanged only when an event arrives. By then the field
        // initializer for loadingCallback has already run, since field initializers run after
        // super() and before this line.
        this.propertyChangeListener = evt -> onLoadingStateChanged(evt);
        this.mainInput = mainInput;
    }

    // Forwards loading state changes to the loading callback.
    private void onLoadingStateChanged(PropertyChangeEvent evt) {
        // Matches by identity against the two enum constants. Any other new value, such as null or
        // a different state, falls through both branches and is ignored.
        if (evt.getNewValue() == Enums.LoadingState.LOADING_STARTED) {
            loadingCallback.showLoading();
        } else if (evt.getNewValue() == Enums.LoadingState.LOADING_ENDED) {
            loadingCallback.hideLoading();
        }
    }

    public LoadingCallback loadingCallback = new LoadingCallback() {
        @Override
        public void showLoading() {
            // With a null mainInput, both callback methods do nothing, so loading events are
            // dropped rather than failing.
            if (mainInput != null) {
                mainInput.showLoading();
            }
        }

        @Override
        public void hideLoading() {
            if (mainInput != null) {
                mainInput.hideLoading();
            }
        }
    };
}
