/*
 * Bridges loading-state change events to the main screen's interactor input.
 * propertyChangeListener hands each event to onLoadingStateChanged, which picks a LoadingCallback
 * method by the event's new value. That callback then calls input when input is not null. The
 * output and repositories go to BaseInteractor, and only input is kept here.
 */
package com.dorvano.getirartisan.feature.main.tabbase;

import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.dorvano.common.util.Enums;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ArtisanBaseTabInteractor extends BaseInteractor {


    public final ArtisanMainInteractorInput input;

    public ArtisanBaseTabInteractor(ArtisanMainInteractorInput input, BaseInteractorOutput output, ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
        super(output, configurationRepository, clientRepository);
        this.input = input;
    }

    // Forwards loading state changes to the loading callback.
    public PropertyChangeListener propertyChangeListener = this::onLoadingStateChanged;

    /**
     * Reads input when a method runs, not when the field is built, so field initializers running
     * before the constructor assigns input do no harm. A null input makes both methods do nothing.
     */
    public LoadingCallback loadingCallback = new LoadingCallback() {
        @Override
        public void showLoading() {
            if (input != null) {
                input.loadDashboard();
            }
        }

        @Override
        public void hideLoading() {
            if (input != null) {
                input.refreshAll();
            }
        }
    };

    /**
     * Compares by identity against the two enum constants, and any other new value, null included,
     * is ignored. Example: LOADING_ENDED leads to hideLoading and then input.refreshAll().
     */
    private void onLoadingStateChanged(PropertyChangeEvent event) {
        if (event.getNewValue() == Enums.LoadingState.LOADING_STARTED) {
            loadingCallback.showLoading();
        } else if (event.getNewValue() == Enums.LoadingState.LOADING_ENDED) {
            loadingCallback.hideLoading();
        }
    }

}
