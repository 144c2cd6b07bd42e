/*
 * Builds UpdateBasketUseCase objects for Dagger from nineteen javax.inject.Provider fields, one
 * for each constructor argument of the use case. The constructor and create only store the
 * providers and resolve nothing. Resolution happens in get(), which asks each provider for an
 * instance and passes the results by position to newInstance, which calls the UpdateBasketUseCase
 * constructor. Nothing is cached here, so every get() returns a new use case; whether its
 * dependencies are shared between calls depends on their own providers. Six of the event use cases
 * it needs have factories of their own in the events package.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.basket.events.BasketAddedToCartFacebookEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.BasketViewedContentFacebookEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendCreatedBasketEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendIncreasedBasketAppsFlyerEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendIncreasedBasketFirebaseEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendIncreasedBasketSegmentEventUseCase;
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateBasketUseCase_Factory implements Factory<UpdateBasketUseCase> {
  // The nineteen provider fields are public and final and are set once, by the constructor. They
  // follow the use case's constructor parameter order, which is also the order get() reads them
  // in. A new dependency has to go in at the same position in the fields, the constructor, create,
  // get() and newInstance.
  public final Provider<AddProductToBasketFromRecommendedEventUseCase> addProductToBasketFromRecommendedEventUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider;

  public final Provider<SendIncreasedBasketAppsFlyerEventUseCase> sendIncreasedBasketAppsFlyerEventUseCaseProvider;

  public final Provider<BasketAddedToCartFacebookEventUseCase> basketAddedToCartFacebookEventUseCaseProvider;

  public final Provider<BasketViewedContentFacebookEventUseCase> basketViewedContentFacebookEventUseCaseProvider;

  public final Provider<SendIncreasedBasketFirebaseEventUseCase> sendIncreasedBasketFirebaseEventUseCaseProvider;

  public final Provider<SendIncreasedBasketSegmentEventUseCase> sendIncreasedBasketSegmentEventUseCaseProvider;

  public final Provider<SendCreatedBasketEventUseCase> sendCreatedBasketEventUseCaseProvider;

  public final Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider;

  // get() resolves only this outer javax.inject.Provider and passes the resulting
  // MarketRepositoryProvider object on unchanged as the thirteenth argument.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  // The scenario providers, from promo badge to fresh product picker, are resolved on every get()
  // like the others. Each new use case therefore gets whatever scenario objects their bindings
  // return at that moment.
  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  // The coroutine scope and dispatcher are the last two arguments, eighteenth and nineteenth. The
  // dispatcher is declared only as CoroutineDispatcher, so which dispatcher arrives depends on the
  // binding Dagger picks for this provider.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the providers without calling them and without null checks. A null provider is accepted
  // here and fails only later, with a NullPointerException, when get() calls it.
  public UpdateBasketUseCase_Factory(
      Provider<AddProductToBasketFromRecommendedEventUseCase> addProductToBasketFromRecommendedEventUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider,
      Provider<SendIncreasedBasketAppsFlyerEventUseCase> sendIncreasedBasketAppsFlyerEventUseCaseProvider,
      Provider<BasketAddedToCartFacebookEventUseCase> basketAddedToCartFacebookEventUseCaseProvider,
      Provider<BasketViewedContentFacebookEventUseCase> basketViewedContentFacebookEventUseCaseProvider,
      Provider<SendIncreasedBasketFirebaseEventUseCase> sendIncreasedBasketFirebaseEventUseCaseProvider,
      Provider<SendIncreasedBasketSegmentEventUseCase> sendIncreasedBasketSegmentEventUseCaseProvider,
      Provider<SendCreatedBasketEventUseCase> sendCreatedBasketEventUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.addProductToBasketFromRecommendedEventUseCaseProvider = addProductToBasketFromRecommendedEventUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.setCurrentOrderUseCaseProvider = setCurrentOrderUseCaseProvider;
    this.sendIncreasedBasketAppsFlyerEventUseCaseProvider = sendIncreasedBasketAppsFlyerEventUseCaseProvider;
    this.basketAddedToCartFacebookEventUseCaseProvider = basketAddedToCartFacebookEventUseCaseProvider;
    this.basketViewedContentFacebookEventUseCaseProvider = basketViewedContentFacebookEventUseCaseProvider;
    this.sendIncreasedBasketFirebaseEventUseCaseProvider = sendIncreasedBasketFirebaseEventUseCaseProvider;
    this.sendIncreasedBasketSegmentEventUseCaseProvider = sendIncreasedBasketSegmentEventUseCaseProvider;
    this.sendCreatedBasketEventUseCaseProvider = sendCreatedBasketEventUseCaseProvider;
    this.sendBasketErrorSegmentEventUseCaseProvider = sendBasketErrorSegmentEventUseCaseProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in field order, from the
  // recommended-product event use case down to the dispatcher. If one of them throws, the
  // providers before it have already run and no use case is built. One call makes nineteen
  // Provider.get() calls. If the six event providers are the unscoped factories from the events
  // package, those factories add 3+3+3+3+4+5 = 21 more calls beneath this one.
  @Override
  public UpdateBasketUseCase get() {
    return newInstance(addProductToBasketFromRecommendedEventUseCaseProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), setCurrentOrderUseCaseProvider.get(), sendIncreasedBasketAppsFlyerEventUseCaseProvider.get(), basketAddedToCartFacebookEventUseCaseProvider.get(), basketViewedContentFacebookEventUseCaseProvider.get(), sendIncreasedBasketFirebaseEventUseCaseProvider.get(), sendIncreasedBasketSegmentEventUseCaseProvider.get(), sendCreatedBasketEventUseCaseProvider.get(), sendBasketErrorSegmentEventUseCaseProvider.get(), marketRepositoryProvider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), mixAndMatchFlowScenarioProvider.get(), freshProductPickerScenarioProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point that does the same as the constructor: it takes the same nineteen providers
  // in the same order and returns a new factory on each call. Like the constructor, it resolves
  // none of them.
  public static UpdateBasketUseCase_Factory create(
      Provider<AddProductToBasketFromRecommendedEventUseCase> addProductToBasketFromRecommendedEventUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MarketSetCurrentOrderUseCase> setCurrentOrderUseCaseProvider,
      Provider<SendIncreasedBasketAppsFlyerEventUseCase> sendIncreasedBasketAppsFlyerEventUseCaseProvider,
      Provider<BasketAddedToCartFacebookEventUseCase> basketAddedToCartFacebookEventUseCaseProvider,
      Provider<BasketViewedContentFacebookEventUseCase> basketViewedContentFacebookEventUseCaseProvider,
      Provider<SendIncreasedBasketFirebaseEventUseCase> sendIncreasedBasketFirebaseEventUseCaseProvider,
      Provider<SendIncreasedBasketSegmentEventUseCase> sendIncreasedBasketSegmentEventUseCaseProvider,
      Provider<SendCreatedBasketEventUseCase> sendCreatedBasketEventUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UpdateBasketUseCase_Factory(addProductToBasketFromRecommendedEventUseCaseProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, setCurrentOrderUseCaseProvider, sendIncreasedBasketAppsFlyerEventUseCaseProvider, basketAddedToCartFacebookEventUseCaseProvider, basketViewedContentFacebookEventUseCaseProvider, sendIncreasedBasketFirebaseEventUseCaseProvider, sendIncreasedBasketSegmentEventUseCaseProvider, sendCreatedBasketEventUseCaseProvider, sendBasketErrorSegmentEventUseCaseProvider, marketRepositoryProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, mixAndMatchFlowScenarioProvider, freshProductPickerScenarioProvider, coroutineScopeProvider, coroutineDispatcherProvider);
  }

  // Builds the use case from objects that are already resolved, bypassing the providers, for use
  // where the dependencies are already at hand. It passes exactly what it receives, null included,
  // with no checks.
  public static UpdateBasketUseCase newInstance(
      AddProductToBasketFromRecommendedEventUseCase addProductToBasketFromRecommendedEventUseCase,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      KeyValueDataStore keyValueDataStore, MarketSetCurrentOrderUseCase setCurrentOrderUseCase,
      SendIncreasedBasketAppsFlyerEventUseCase sendIncreasedBasketAppsFlyerEventUseCase,
      BasketAddedToCartFacebookEventUseCase basketAddedToCartFacebookEventUseCase,
      BasketViewedContentFacebookEventUseCase basketViewedContentFacebookEventUseCase,
      SendIncreasedBasketFirebaseEventUseCase sendIncreasedBasketFirebaseEventUseCase,
      SendIncreasedBasketSegmentEventUseCase sendIncreasedBasketSegmentEventUseCase,
      SendCreatedBasketEventUseCase sendCreatedBasketEventUseCase,
      SendBasketErrorSegmentEventUseCase sendBasketErrorSegmentEventUseCase,
      MarketRepositoryProvider marketRepositoryProvider, PromoBadgeScenario promoBadgeScenario,
      StarDealsFlowScenario starDealsFlowScenario, MixAndMatchFlowScenario mixAndMatchFlowScenario,
      FreshProductPickerScenario freshProductPickerScenario, CoroutineScope coroutineScope,
      CoroutineDispatcher coroutineDispatcher) {
    // The arguments go to the UpdateBasketUseCase constructor by position. A swap of two arguments
    // compiles only if one type is assignable to the other, so an order change on one side usually
    // shows up as a compile error.
    return new UpdateBasketUseCase(addProductToBasketFromRecommendedEventUseCase, configurationRepository, addressRepository, keyValueDataStore, setCurrentOrderUseCase, sendIncreasedBasketAppsFlyerEventUseCase, basketAddedToCartFacebookEventUseCase, basketViewedContentFacebookEventUseCase, sendIncreasedBasketFirebaseEventUseCase, sendIncreasedBasketSegmentEventUseCase, sendCreatedBasketEventUseCase, sendBasketErrorSegmentEventUseCase, marketRepositoryProvider, promoBadgeScenario, starDealsFlowScenario, mixAndMatchFlowScenario, freshProductPickerScenario, coroutineScope, coroutineDispatcher);
  }
}
