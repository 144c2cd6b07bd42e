/*
 * Builds DataManagementViewModel instances for Dagger from four providers: the core dependency
 * provider and three marketing use cases. get pulls one value from each provider and hands them to
 * newInstance, so every call creates a new view model; whether its dependencies are shared depends
 * on how those providers are scoped. create is the static way to assemble the factory from
 * providers, and newInstance builds the view model directly when the dependencies are already at
 * hand.
 */
package com.dorvano.core.feature.datamanagement;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.marketing.GetDataManagementInfoUseCase;
import com.dorvano.core.domain.usecase.marketing.MarketingConsentEventsUseCase;
import com.dorvano.core.domain.usecase.marketing.SetMarketingConsentStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataManagementViewModel_Factory implements Factory<DataManagementViewModel> {
    /**
     * Providers are stored instead of their values, so each get resolves the dependencies again
     * rather than reusing ones fetched at construction.
     */
    public final Provider<CoreDependencyProvider> coreDependencyProvider;

    public final Provider<GetDataManagementInfoUseCase> getDataManagementInfoUseCaseProvider;

    public final Provider<SetMarketingConsentStatusUseCase> setMarketingConsentStatusUseCaseProvider;

    public final Provider<MarketingConsentEventsUseCase> marketingConsentEventsUseCaseProvider;

    public DataManagementViewModel_Factory(
            Provider<CoreDependencyProvider> coreDependencyProvider,
            Provider<GetDataManagementInfoUseCase> getDataManagementInfoUseCaseProvider,
            Provider<SetMarketingConsentStatusUseCase> setMarketingConsentStatusUseCaseProvider,
            Provider<MarketingConsentEventsUseCase> marketingConsentEventsUseCaseProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
        this.getDataManagementInfoUseCaseProvider = getDataManagementInfoUseCaseProvider;
        this.setMarketingConsentStatusUseCaseProvider = setMarketingConsentStatusUseCaseProvider;
        this.marketingConsentEventsUseCaseProvider = marketingConsentEventsUseCaseProvider;
    }

    @Override
    public DataManagementViewModel get() {
        // Arguments are passed in the constructor's parameter order: core dependency provider,
        // then the info, consent status and consent events use cases.
        return newInstance(coreDependencyProvider.get(), getDataManagementInfoUseCaseProvider.get(), setMarketingConsentStatusUseCaseProvider.get(), marketingConsentEventsUseCaseProvider.get());
    }

    public static DataManagementViewModel_Factory create(
            Provider<CoreDependencyProvider> coreDependencyProvider,
            Provider<GetDataManagementInfoUseCase> getDataManagementInfoUseCaseProvider,
            Provider<SetMarketingConsentStatusUseCase> setMarketingConsentStatusUseCaseProvider,
            Provider<MarketingConsentEventsUseCase> marketingConsentEventsUseCaseProvider) {
        return new DataManagementViewModel_Factory(coreDependencyProvider, getDataManagementInfoUseCaseProvider, setMarketingConsentStatusUseCaseProvider, marketingConsentEventsUseCaseProvider);
    }

    /**
     * Static, so it can be called without a factory; within this class it is the one place that
     * invokes the view model's constructor.
     */
    public static DataManagementViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
                                                      GetDataManagementInfoUseCase getDataManagementInfoUseCase, SetMarketingConsentStatusUseCase setMarketingConsentStatusUseCase,
                                                      MarketingConsentEventsUseCase marketingConsentEventsUseCase) {
        return new DataManagementViewModel(coreDependencyProvider, getDataManagementInfoUseCase, setMarketingConsentStatusUseCase, marketingConsentEventsUseCase);
    }
}
