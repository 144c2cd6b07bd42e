/*
 * Builds a WaterBasketViewModel from sixteen providers. get() resolves the first ten providers and
 * passes them as constructor arguments. It then resolves the remaining six and sets them on the
 * new instance through the base view model's members injector. create() and the constructor only
 * store the providers, and nothing is resolved until get(). newInstance() performs only the
 * constructor step.
 */
package com.dorvano.water.temp.features.basket.viewmodels;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.analytics.eventhelper.WaterBasketEventHelper;
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterBasketRecommendedUseCase;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.domain.usecases.WaterEmptyBasketUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterValidateBasketUseCase;
import com.dorvano.water.temp.domain.usecases.basket.BasketScheduledInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterBasketViewModel_Factory implements Factory<WaterBasketViewModel> {
    /**
     * Feeds the first constructor argument. This and the next nine providers are passed to
     * newInstance in declaration order.
     */
    public final Provider<WaterAddProductUseCase> addProductUseCaseProvider;

    public final Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider;

    public final Provider<WaterEmptyBasketUseCase> emptyBasketUseCaseProvider;

    public final Provider<WaterValidateBasketUseCase> validateBasketUseCaseProvider;

    public final Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider;

    public final Provider<WaterBasketRecommendedUseCase> basketRecommendedUseCaseProvider;

    public final Provider<BasketScheduledInfoUseCase> scheduledInfoUseCaseProvider;

    public final Provider<WaterProductEventHelper> productEventHelperProvider;

    public final Provider<WaterBasketEventHelper> basketEventHelperProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * This and the following five providers are not constructor arguments. They are used only
     * after construction, to fill in fields declared on the base view model.
     */
    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Only stores the providers. No dependency is requested here, so building the factory never
     * triggers creation of any use case or repository.
     */
    public WaterBasketViewModel_Factory(Provider<WaterAddProductUseCase> addProductUseCaseProvider, Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider, Provider<WaterEmptyBasketUseCase> emptyBasketUseCaseProvider, Provider<WaterValidateBasketUseCase> validateBasketUseCaseProvider, Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider, Provider<WaterBasketRecommendedUseCase> basketRecommendedUseCaseProvider, Provider<BasketScheduledInfoUseCase> scheduledInfoUseCaseProvider, Provider<WaterProductEventHelper> productEventHelperProvider, Provider<WaterBasketEventHelper> basketEventHelperProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
        this.addProductUseCaseProvider = addProductUseCaseProvider;
        this.removeProductUseCaseProvider = removeProductUseCaseProvider;
        this.emptyBasketUseCaseProvider = emptyBasketUseCaseProvider;
        this.validateBasketUseCaseProvider = validateBasketUseCaseProvider;
        this.basketUpdateEventUseCaseProvider = basketUpdateEventUseCaseProvider;
        this.basketRecommendedUseCaseProvider = basketRecommendedUseCaseProvider;
        this.scheduledInfoUseCaseProvider = scheduledInfoUseCaseProvider;
        this.productEventHelperProvider = productEventHelperProvider;
        this.basketEventHelperProvider = basketEventHelperProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public WaterBasketViewModel get() {
        // Every get() call asks each provider again and constructs a fresh view model. The
        // argument order must match the constructor signature of WaterBasketViewModel exactly,
        // because several parameters could be swapped only where the types also match.
        WaterBasketViewModel instance = newInstance(addProductUseCaseProvider.get(), removeProductUseCaseProvider.get(), emptyBasketUseCaseProvider.get(), validateBasketUseCaseProvider.get(), basketUpdateEventUseCaseProvider.get(), basketRecommendedUseCaseProvider.get(), scheduledInfoUseCaseProvider.get(), productEventHelperProvider.get(), basketEventHelperProvider.get(), coroutineScopeProvider.get());
        // Base fields are set only after the constructor returns. Code inside the
        // WaterBasketViewModel constructor therefore cannot use the client repository or the other
        // five base dependencies. The six injections run in this fixed order.
        BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
        BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
        // The returned instance has both constructor dependencies and base members set.
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same sixteen providers in the same order.
     */
    public static WaterBasketViewModel_Factory create(Provider<WaterAddProductUseCase> addProductUseCaseProvider, Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider, Provider<WaterEmptyBasketUseCase> emptyBasketUseCaseProvider, Provider<WaterValidateBasketUseCase> validateBasketUseCaseProvider, Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider, Provider<WaterBasketRecommendedUseCase> basketRecommendedUseCaseProvider, Provider<BasketScheduledInfoUseCase> scheduledInfoUseCaseProvider, Provider<WaterProductEventHelper> productEventHelperProvider, Provider<WaterBasketEventHelper> basketEventHelperProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<ClientRepository> clientRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<AddressRepository> addressRepositoryProvider, Provider<ResourceHelper> resourceHelperProvider) {
        return new WaterBasketViewModel_Factory(addProductUseCaseProvider, removeProductUseCaseProvider, emptyBasketUseCaseProvider, validateBasketUseCaseProvider, basketUpdateEventUseCaseProvider, basketRecommendedUseCaseProvider, scheduledInfoUseCaseProvider, productEventHelperProvider, basketEventHelperProvider, coroutineScopeProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
    }

    /**
     * Builds the view model from already-resolved objects. It does not set the six base members,
     * so a caller using it directly must inject those separately, for example with
     * WaterBasketViewModel_MembersInjector.
     */
    public static WaterBasketViewModel newInstance(WaterAddProductUseCase addProductUseCase,
                                                   WaterRemoveProductUseCase removeProductUseCase,
                                                   WaterEmptyBasketUseCase emptyBasketUseCase,
                                                   WaterValidateBasketUseCase validateBasketUseCase,
                                                   WaterBasketUpdateEventUseCase basketUpdateEventUseCase,
                                                   WaterBasketRecommendedUseCase basketRecommendedUseCase,
                                                   BasketScheduledInfoUseCase scheduledInfoUseCase,
                                                   WaterProductEventHelper productEventHelper,
                                                   WaterBasketEventHelper basketEventHelper,
                                                   CoroutineScope coroutineScope) {
        return new WaterBasketViewModel(addProductUseCase, removeProductUseCase, emptyBasketUseCase, validateBasketUseCase, basketUpdateEventUseCase, basketRecommendedUseCase, scheduledInfoUseCase, productEventHelper, basketEventHelper, coroutineScope);
    }
}
