/*
 * Supplies GetAddressUseCase instances built from an AddressRepository and a CoroutineDispatcher.
 * The constructor stores one Provider for each dependency. get() resolves both providers and
 * passes the values to newInstance, which is the only place the use case constructor is called.
 * create is a static equivalent of the constructor, and newInstance also lets callers that already
 * hold both values build the use case directly.
 */
package com.dorvano.market.domain.usecase.common;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.common.featureflags.FreshProductPickerScenario;
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase;
import com.dorvano.market.domain.usecase.basket.events.SendCreatedBasketEventUseCase;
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
    "rawtypes"
})
public final class MarketChangeProductCountUseCase_Factory implements Factory<MarketChangeProductCountUseCase> {
  // The injected value here is itself a MarketRepositoryProvider object. get() calls this Provider
  // once and passes that object on unchanged, without resolving it further.
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  // The setter and getter for the aged confirmation arrive through two independent providers.
  // Nothing in this factory links them or shares state between them.
  public final Provider<SetConfirmedAgedUseCase> setConfirmedAgedUseCaseProvider;

  public final Provider<GetConfirmedAgedUseCase> getConfirmedAgedUseCaseProvider;

  public final Provider<MarketSetCurrentOrderUseCase> marketSetCurrentOrderUseCaseProvider;

  public final Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider;

  // The four scenario dependencies are plain constructor arguments here. This factory reads none
  // of them and only forwards the resolved objects.
  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  public final Provider<SendCreatedBasketEventUseCase> sendCreatedBasketEventUseCaseProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider;

  public final Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider;

  // The CoroutineScope and the CoroutineDispatcher are distinct types. They are passed as the last
  // two constructor arguments, scope first.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor only stores the providers and queries none of them, so building the factory
  // cannot fail on a dependency value. No argument is null-checked, so a null provider surfaces as
  // a NullPointerException only when get() reaches it.
  public MarketChangeProductCountUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SetConfirmedAgedUseCase> setConfirmedAgedUseCaseProvider,
      Provider<GetConfirmedAgedUseCase> getConfirmedAgedUseCaseProvider,
      Provider<MarketSetCurrentOrderUseCase> marketSetCurrentOrderUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<SendCreatedBasketEventUseCase> sendCreatedBasketEventUseCaseProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.setConfirmedAgedUseCaseProvider = setConfirmedAgedUseCaseProvider;
    this.getConfirmedAgedUseCaseProvider = getConfirmedAgedUseCaseProvider;
    this.marketSetCurrentOrderUseCaseProvider = marketSetCurrentOrderUseCaseProvider;
    this.sendBasketErrorSegmentEventUseCaseProvider = sendBasketErrorSegmentEventUseCaseProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
    this.sendCreatedBasketEventUseCaseProvider = sendCreatedBasketEventUseCaseProvider;
    this.mixAndMatchFlowScenarioProvider = mixAndMatchFlowScenarioProvider;
    this.freshProductPickerScenarioProvider = freshProductPickerScenarioProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarketChangeProductCountUseCase get() {
    // Java evaluates arguments left to right, so the fourteen providers are queried in field
    // order, each exactly once per call. If one throws, the later ones are never queried and no
    // use case is built. Nothing is cached, so two calls yield two distinct use cases that share
    // dependencies only when a provider returns the same object.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), setConfirmedAgedUseCaseProvider.get(), getConfirmedAgedUseCaseProvider.get(), marketSetCurrentOrderUseCaseProvider.get(), sendBasketErrorSegmentEventUseCaseProvider.get(), promoBadgeScenarioProvider.get(), starDealsFlowScenarioProvider.get(), sendCreatedBasketEventUseCaseProvider.get(), mixAndMatchFlowScenarioProvider.get(), freshProductPickerScenarioProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get());
  }

  // This does the same as the constructor and takes the providers in the same order. It is the
  // static entry that wiring code calls.
  public static MarketChangeProductCountUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SetConfirmedAgedUseCase> setConfirmedAgedUseCaseProvider,
      Provider<GetConfirmedAgedUseCase> getConfirmedAgedUseCaseProvider,
      Provider<MarketSetCurrentOrderUseCase> marketSetCurrentOrderUseCaseProvider,
      Provider<SendBasketErrorSegmentEventUseCase> sendBasketErrorSegmentEventUseCaseProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider,
      Provider<SendCreatedBasketEventUseCase> sendCreatedBasketEventUseCaseProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchFlowScenarioProvider,
      Provider<FreshProductPickerScenario> freshProductPickerScenarioProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarketChangeProductCountUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, setConfirmedAgedUseCaseProvider, getConfirmedAgedUseCaseProvider, marketSetCurrentOrderUseCaseProvider, sendBasketErrorSegmentEventUseCaseProvider, promoBadgeScenarioProvider, starDealsFlowScenarioProvider, sendCreatedBasketEventUseCaseProvider, mixAndMatchFlowScenarioProvider, freshProductPickerScenarioProvider, coroutineScopeProvider, dispatcherProvider);
  }

  // Builds the use case from values that are already resolved, bypassing the providers, so it can
  // also be called directly with ready-made dependencies. get() delegates here so that the
  // constructor call exists in one place.
  public static MarketChangeProductCountUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      SetConfirmedAgedUseCase setConfirmedAgedUseCase,
      GetConfirmedAgedUseCase getConfirmedAgedUseCase,
      MarketSetCurrentOrderUseCase marketSetCurrentOrderUseCase,
      SendBasketErrorSegmentEventUseCase sendBasketErrorSegmentEventUseCase,
      PromoBadgeScenario promoBadgeScenario, StarDealsFlowScenario starDealsFlowScenario,
      SendCreatedBasketEventUseCase sendCreatedBasketEventUseCase,
      MixAndMatchFlowScenario mixAndMatchFlowScenario,
      FreshProductPickerScenario freshProductPickerScenario, CoroutineScope coroutineScope,
      CoroutineDispatcher dispatcher) {
    // The arguments pass through by position. If the use case constructor's parameter order
    // changes, this call, the fields, create and get() must all change together.
    return new MarketChangeProductCountUseCase(marketRepositoryProvider, configurationRepository, addressRepository, setConfirmedAgedUseCase, getConfirmedAgedUseCase, marketSetCurrentOrderUseCase, sendBasketErrorSegmentEventUseCase, promoBadgeScenario, starDealsFlowScenario, sendCreatedBasketEventUseCase, mixAndMatchFlowScenario, freshProductPickerScenario, coroutineScope, dispatcher);
  }
}
