/*
 * Translates loading-state change events into show and hide progress calls on the main screen's
 * interactor. propertyChangeListener2 sends each PropertyChangeEvent to onLoadingStateChanged,
 * which picks the matching LoadingState and calls loadingCallback2. That callback then forwards to
 * mainInteractorInput, which it reads at call time.
 */
package com.dorvano.core.feature.tab;

import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.dorvano.common.util.Enums;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirfood.feature.main.FoodMainInteractorInput;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class FoodBaseTabInteractor extends BaseInteractor {
    private FoodMainInteractorInput mainInteractorInput;
    /**
     * Both callbacks do nothing when mainInteractorInput is null, so a loading event that arrives
     * without a main interactor is dropped instead of throwing.
     */
    LoadingCallback loadingCallback2 =  new LoadingCallback() {
        @Override
        public void showLoading() {
            if (mainInteractorInput != null)
                mainInteractorInput.showProgress();
        }

        @Override
        public void hideLoading() {
            if (mainInteractorInput != null)
                mainInteractorInput.hideProgress();
        }
    };
    /**
     * A method reference bound to this instance, so events delivered through it always reach this
     * object's onLoadingStateChanged.
     */
    public PropertyChangeListener propertyChangeListener2 = this::onLoadingStateChanged;

    public FoodBaseTabInteractor(FoodMainInteractorInput mainInteractorInput, BaseInteractorOutput output, ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
        super(output, configurationRepository, clientRepository);
        this.mainInteractorInput = mainInteractorInput;
    }

    private void onLoadingStateChanged(PropertyChangeEvent propertyChangeEvent) {
        // The new value is compared by identity with the two enum constants. A null new value, or
        // any other LoadingState, falls through both branches and changes nothing.
        if (propertyChangeEvent.getNewValue() == Enums.LoadingState.LOADING_STARTED) {
            loadingCallback2.showLoading();
        } else if (propertyChangeEvent.getNewValue() == Enums.LoadingState.LOADING_ENDED) {
            loadingCallback2.hideLoading();
        }
    }
}
