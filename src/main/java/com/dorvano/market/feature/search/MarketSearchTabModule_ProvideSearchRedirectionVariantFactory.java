/*
 * Supplies the search tab's SearchRedirectionVariant by resolving an ABTestManager and a
 * GetCurrentActiveServiceUseCase and passing both to
 * MarketSearchTabModule.provideSearchRedirectionVariant. Providers are stored at construction and
 * called only inside get(), whose result is checked for null by checkNotNullFromProvides. This
 * class caches no result, so each get() builds the variant anew.
 */
package com.dorvano.market.feature.search;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;
import com.dorvano.market.domain.usecase.common.GetCurrentActiveServiceUseCase;
import com.dorvano.market.feature.search.abtest.redirection.SearchRedirectionVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
public final class MarketSearchTabModule_ProvideSearchRedirectionVariantFactory implements Factory<SearchRedirectionVariant> {
    public final Provider<ABTestManager> abTestManagerProvider;
    public final Provider<GetCurrentActiveServiceUseCase> getCurrentActiveServiceUseCaseProvider;
    public final MarketSearchTabModule module;

    public MarketSearchTabModule_ProvideSearchRedirectionVariantFactory(MarketSearchTabModule marketSearchTabModule, Provider<ABTestManager> provider, Provider<GetCurrentActiveServiceUseCase> provider2) {
        this.module = marketSearchTabModule;
        this.abTestManagerProvider = provider;
        this.getCurrentActiveServiceUseCaseProvider = provider2;
    }

    public static MarketSearchTabModule_ProvideSearchRedirectionVariantFactory create(MarketSearchTabModule marketSearchTabModule, Provider<ABTestManager> provider, Provider<GetCurrentActiveServiceUseCase> provider2) {
        return new MarketSearchTabModule_ProvideSearchRedirectionVariantFactory(marketSearchTabModule, provider, provider2);
    }

    /**
     * Static form for callers that already hold both dependencies; a null from the module throws
     * rather than being returned.
     */
    public static SearchRedirectionVariant provideSearchRedirectionVariant(MarketSearchTabModule marketSearchTabModule, ABTestManager aBTestManager, GetCurrentActiveServiceUseCase getCurrentActiveServiceUseCase) {
        return Preconditions.checkNotNullFromProvides(marketSearchTabModule.provideSearchRedirectionVariant(aBTestManager, getCurrentActiveServiceUseCase));
    }

    @Override
    public SearchRedirectionVariant get() {
        // The ABTestManager provider is asked first, then the use case provider, and both are
        // asked again on every call.
        return provideSearchRedirectionVariant(this.module, this.abTestManagerProvider.get(), this.getCurrentActiveServiceUseCaseProvider.get());
    }
}
