/*
 * Dagger factory that assembles MiniBannerEventsUseCase from four smaller event use cases:
 * displayed, results, clicked and scrolled. Each one is held behind its own provider. get() pulls
 * one of each and passes them, in that order, to newInstance, which calls the combined use case's
 * constructor. No instance is kept, so each get() asks all four providers again and returns a new
 * object.
 */
package com.dorvano.common.feature.minibanner.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so each of the four sub use cases is bound by its type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiniBannerEventsUseCase_Factory implements Factory<MiniBannerEventsUseCase> {
    public final Provider<MiniBannerDisplayedEventUseCase> displayedEventProvider;

    public final Provider<MiniBannerResultsEventUseCase> resultsEventProvider;

    public final Provider<MiniBannerClickedEventUseCase> clickedEventProvider;

    public final Provider<MiniBannerScrolledEventUseCase> scrolledEventProvider;

    public MiniBannerEventsUseCase_Factory(Provider<MiniBannerDisplayedEventUseCase> displayedEventProvider,
                                           Provider<MiniBannerResultsEventUseCase> resultsEventProvider,
                                           Provider<MiniBannerClickedEventUseCase> clickedEventProvider,
                                           Provider<MiniBannerScrolledEventUseCase> scrolledEventProvider) {
        this.displayedEventProvider = displayedEventProvider;
        this.resultsEventProvider = resultsEventProvider;
        this.clickedEventProvider = clickedEventProvider;
        this.scrolledEventProvider = scrolledEventProvider;
    }

    @Override
    public MiniBannerEventsUseCase get() {
        // The order displayed, results, clicked, scrolled must match both newInstance and the
        // constructor. All four are different types, so a mismatch fails to compile rather than
        // swapping values.
        return newInstance(displayedEventProvider.get(), resultsEventProvider.get(), clickedEventProvider.get(), scrolledEventProvider.get());
    }

    public static MiniBannerEventsUseCase_Factory create(
            Provider<MiniBannerDisplayedEventUseCase> displayedEventProvider,
            Provider<MiniBannerResultsEventUseCase> resultsEventProvider,
            Provider<MiniBannerClickedEventUseCase> clickedEventProvider,
            Provider<MiniBannerScrolledEventUseCase> scrolledEventProvider) {
        return new MiniBannerEventsUseCase_Factory(displayedEventProvider, resultsEventProvider, clickedEventProvider, scrolledEventProvider);
    }

    /**
     * Lets a caller that already holds the four use cases build the combined one without
     * providers.
     */
    public static MiniBannerEventsUseCase newInstance(
            MiniBannerDisplayedEventUseCase displayedEventUseCase,
            MiniBannerResultsEventUseCase resultsEventUseCase,
            MiniBannerClickedEventUseCase clickedEventUseCase,
            MiniBannerScrolledEventUseCase scrolledEventUseCase) {
        return new MiniBannerEventsUseCase(displayedEventUseCase, resultsEventUseCase, clickedEventUseCase, scrolledEventUseCase);
    }
}
