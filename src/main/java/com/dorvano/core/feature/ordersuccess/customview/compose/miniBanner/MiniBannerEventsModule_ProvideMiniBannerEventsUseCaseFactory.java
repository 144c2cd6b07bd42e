/*
 * Assembles the combined MiniBannerEventsUseCase from four single-event use cases: displayed,
 * results, clicked and scrolled. The factory keeps one provider for each. get() resolves all four
 * and passes them to the static provideMiniBannerEventsUseCase, which delegates to
 * MiniBannerEventsModule.INSTANCE and rejects a null result. Unlike the single-event factories, it
 * needs no dispatcher or repositories directly, only the four use cases those bindings produce.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner;

import com.dorvano.common.feature.minibanner.event.MiniBannerClickedEventUseCase;
import com.dorvano.common.feature.minibanner.event.MiniBannerDisplayedEventUseCase;
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase;
import com.dorvano.common.feature.minibanner.event.MiniBannerResultsEventUseCase;
import com.dorvano.common.feature.minibanner.event.MiniBannerScrolledEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class MiniBannerEventsModule_ProvideMiniBannerEventsUseCaseFactory implements Factory<MiniBannerEventsUseCase> {
    public final Provider<MiniBannerClickedEventUseCase> clickedEventUseCaseProvider;
    public final Provider<MiniBannerDisplayedEventUseCase> displayedEventUseCaseProvider;
    public final Provider<MiniBannerResultsEventUseCase> resultsEventUseCaseProvider;
    public final Provider<MiniBannerScrolledEventUseCase> scrolledEventUseCaseProvider;

    /**
     * Parameters follow the module method's order (displayed, results, clicked, scrolled), while
     * the fields are listed alphabetically. create uses the same parameter order.
     */
    public MiniBannerEventsModule_ProvideMiniBannerEventsUseCaseFactory(Provider<MiniBannerDisplayedEventUseCase> displayedEventUseCaseProvider, Provider<MiniBannerResultsEventUseCase> resultsEventUseCaseProvider, Provider<MiniBannerClickedEventUseCase> clickedEventUseCaseProvider, Provider<MiniBannerScrolledEventUseCase> scrolledEventUseCaseProvider) {
        this.displayedEventUseCaseProvider = displayedEventUseCaseProvider;
        this.resultsEventUseCaseProvider = resultsEventUseCaseProvider;
        this.clickedEventUseCaseProvider = clickedEventUseCaseProvider;
        this.scrolledEventUseCaseProvider = scrolledEventUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public MiniBannerEventsUseCase get() {
        // get() holds no instance, so each call asks each of the four providers once, in the
        // module's parameter order, and the module combines the results into a new combined use
        // case.
        return provideMiniBannerEventsUseCase(this.displayedEventUseCaseProvider.get(), this.resultsEventUseCaseProvider.get(), this.clickedEventUseCaseProvider.get(), this.scrolledEventUseCaseProvider.get());
    }

    public static MiniBannerEventsModule_ProvideMiniBannerEventsUseCaseFactory create(Provider<MiniBannerDisplayedEventUseCase> displayedEventUseCaseProvider, Provider<MiniBannerResultsEventUseCase> resultsEventUseCaseProvider, Provider<MiniBannerClickedEventUseCase> clickedEventUseCaseProvider, Provider<MiniBannerScrolledEventUseCase> scrolledEventUseCaseProvider) {
        return new MiniBannerEventsModule_ProvideMiniBannerEventsUseCaseFactory(displayedEventUseCaseProvider, resultsEventUseCaseProvider, clickedEventUseCaseProvider, scrolledEventUseCaseProvider);
    }

    public static MiniBannerEventsUseCase provideMiniBannerEventsUseCase(MiniBannerDisplayedEventUseCase miniBannerDisplayedEventUseCase, MiniBannerResultsEventUseCase miniBannerResultsEventUseCase, MiniBannerClickedEventUseCase miniBannerClickedEventUseCase, MiniBannerScrolledEventUseCase miniBannerScrolledEventUseCase) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
        // injection sites never see a null combined use case.
        return Preconditions.checkNotNullFromProvides(MiniBannerEventsModule.INSTANCE.provideMiniBannerEventsUseCase(miniBannerDisplayedEventUseCase, miniBannerResultsEventUseCase, miniBannerClickedEventUseCase, miniBannerScrolledEventUseCase));
    }
}
