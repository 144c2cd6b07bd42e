/*
 * Builds WaterProductDetailViewModel instances for Dagger from twelve providers. get() resolves
 * six values to call the view-model constructor. It then resolves six more and writes them into
 * base view-model fields through BaseWaterViewModel_MembersInjector, so a returned instance is
 * fully populated. Every get() call asks each provider again and returns a new view model. The
 * static create() builds the factory, and newInstance() constructs the view model without member
 * injection.
 */
package com.dorvano.water.temp.features.productdetail;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.domain.usecases.WaterProductDetailUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterProductDetailViewModel_Factory implements Factory<WaterProductDetailViewModel> {
    /**
     * Providers are stored rather than resolved, so no dependency is obtained until get() runs.
     */
    public final Provider<WaterAddProductUseCase> addProductUseCaseProvider;
    public final Provider<AddressRepository> addressRepositoryProvider;
    public final Provider<AnalyticsHelper> analyticsHelperProvider;
    public final Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider;
    public final Provider<ClientRepository> clientRepositoryProvider;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;
    public final Provider<WaterProductEventHelper> productEventHelperProvider;
    public final Provider<WaterProductDetailUseCase> productDetailUseCaseProvider;
    public final Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Parameter order matters. The first six are the view-model constructor arguments in
     * constructor order, and the last six are the base-class members; create() passes its
     * arguments through in this same order.
     */
    public WaterProductDetailViewModel_Factory(Provider<WaterProductDetailUseCase> provider, Provider<WaterAddProductUseCase> provider2, Provider<WaterRemoveProductUseCase> provider3, Provider<WaterBasketUpdateEventUseCase> provider4, Provider<WaterProductEventHelper> provider5, Provider<CoroutineScope> provider6, Provider<ClientRepository> provider7, Provider<ConfigurationRepository> provider8, Provider<KeyValueDataStore> provider9, Provider<AnalyticsHelper> provider10, Provider<AddressRepository> provider11, Provider<ResourceHelper> provider12) {
        this.productDetailUseCaseProvider = provider;
        this.addProductUseCaseProvider = provider2;
        this.removeProductUseCaseProvider = provider3;
        this.basketUpdateEventUseCaseProvider = provider4;
        this.productEventHelperProvider = provider5;
        this.coroutineScopeProvider = provider6;
        this.clientRepositoryProvider = provider7;
        this.configurationRepositoryProvider = provider8;
        this.keyValueDataStoreProvider = provider9;
        this.analyticsHelperProvider = provider10;
        this.addressRepositoryProvider = provider11;
        this.resourceHelperProvider = provider12;
    }

    @Override
    public WaterProductDetailViewModel get() {
        // Constructor dependencies are resolved in parameter order. newInstance only calls the
        // constructor, so at this point the base-class fields are still unset.
        WaterProductDetailViewModel newInstance = newInstance(this.productDetailUseCaseProvider.get(), this.addProductUseCaseProvider.get(), this.removeProductUseCaseProvider.get(), this.basketUpdateEventUseCaseProvider.get(), this.productEventHelperProvider.get(), this.coroutineScopeProvider.get());
        // The remaining six values are written into base view-model fields only after the
        // constructor has returned, so code running inside the constructor cannot see them yet.
        BaseWaterViewModel_MembersInjector.injectClientRepository(newInstance, this.clientRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectConfigurationRepository(newInstance, this.configurationRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(newInstance, this.keyValueDataStoreProvider.get());
        BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(newInstance, this.analyticsHelperProvider.get());
        BaseWaterViewModel_MembersInjector.injectAddressRepository(newInstance, this.addressRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectResourceHelper(newInstance, this.resourceHelperProvider.get());
        return newInstance;
    }

    /**
     * Same argument order as the constructor; each call returns a new factory.
     */
    public static WaterProductDetailViewModel_Factory create(Provider<WaterProductDetailUseCase> provider, Provider<WaterAddProductUseCase> provider2, Provider<WaterRemoveProductUseCase> provider3, Provider<WaterBasketUpdateEventUseCase> provider4, Provider<WaterProductEventHelper> provider5, Provider<CoroutineScope> provider6, Provider<ClientRepository> provider7, Provider<ConfigurationRepository> provider8, Provider<KeyValueDataStore> provider9, Provider<AnalyticsHelper> provider10, Provider<AddressRepository> provider11, Provider<ResourceHelper> provider12) {
        return new WaterProductDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Builds the view model from constructor arguments only. Callers using this directly must set
     * the base-class fields themselves, for example with
     * WaterProductDetailViewModel_MembersInjector.
     */
    public static WaterProductDetailViewModel newInstance(WaterProductDetailUseCase waterProductDetailUseCase, WaterAddProductUseCase waterAddProductUseCase, WaterRemoveProductUseCase waterRemoveProductUseCase, WaterBasketUpdateEventUseCase waterBasketUpdateEventUseCase, WaterProductEventHelper waterProductEventHelper, CoroutineScope coroutineScope) {
        return new WaterProductDetailViewModel(waterProductDetailUseCase, waterAddProductUseCase, waterRemoveProductUseCase, waterBasketUpdateEventUseCase, waterProductEventHelper, coroutineScope);
    }
}
