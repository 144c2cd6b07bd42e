/*
 * Performs the bottom sheet's data work: the presenter-facing output and the repositories arrive
 * through the constructor, and each input method delegates to a single repository call.
 * trackScreen registers propertyChangeListener on the client repository and onDestroyed removes
 * it, so the two calls must be paired or the listener stays registered after the screen is gone.
 */
package com.dorvano.common.feature.bottomsheet;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirfood.repository.FoodOrderRepository;

public class BottomSheetInteractor extends BaseInteractor implements BottomSheetInteractorInput {

    /**
     * The same output object is also handed to the superclass; these suffixed fields keep typed
     * references to the constructor arguments here.
     */
    public BottomSheetInteractorOutput output3;
    public ConfigurationRepository configurationRepository4;
    public FoodOrderRepository foodOrderRepository;
    public ArtisanOrderRepository artisanOrderRepository;
    public ClientRepository clientRepository3;

    public BottomSheetInteractor(BottomSheetInteractorOutput output,
                                 MainThread mainThread,
                                 ConfigurationRepository configurationRepository,
                                 FoodOrderRepository foodOrderRepository,
                                 ArtisanOrderRepository artisanOrderRepository,
                                 ClientRepository clientRepository,
                                 Logger logger) {
        super(output, configurationRepository, clientRepository);
        this.output3 = output;
        // mainThread and logger are not declared in this class, so these assignments set fields
        // inherited from BaseInteractor.
        this.mainThread = mainThread;
        this.foodOrderRepository = foodOrderRepository;
        this.artisanOrderRepository = artisanOrderRepository;
        this.clientRepository3 = clientRepository;
        this.logger = logger;
        this.configurationRepository4 = configurationRepository;
    }

    @Override
    public void trackScreen(String screenName) {
        // Registration happens on each trackScreen call, so onDestroyed is the matching point
        // where the listener is taken off again.
        clientRepository3.addListener(propertyChangeListener);
        getAnalyticsHelper().setUserName(screenName);
    }

    @Override
    public void loadFoodOrders() {
        // Only clears the food repository's cached orders; it neither fetches nor reports anything
        // to the output.
        foodOrderRepository.clearCachedOrders();
    }

    @Override
    public void loadArtisanOrders() {
        // Delegates entirely to the artisan repository's refresh; results do not pass through this
        // method.
        artisanOrderRepository.refresh();
    }

    @Override
    public void onDestroyed() {
        clientRepository3.removeListener(propertyChangeListener);
    }

}
