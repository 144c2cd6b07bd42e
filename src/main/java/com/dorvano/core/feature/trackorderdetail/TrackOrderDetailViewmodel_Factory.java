/*
 * Builds TrackOrderDetailViewmodel instances from twelve providers, one per dependency. Each call
 * to get() pulls a value from eleven of them and passes those values, in order, to the constructor
 * through newInstance. It then uses the twelfth provider to set the basketBadgeColorScenario field
 * through TrackOrderDetailViewmodel_MembersInjector. Because that field is set only after
 * construction, the view model's constructor cannot rely on it. create and the public constructor
 * yield the same factory. newInstance builds the view model from values the caller already holds
 * and leaves the field unset.
 */
package com.dorvano.core.feature.trackorderdetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider;
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderReasonsUseCase;
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderUseCase;
import com.dorvano.core.feature.trackorderdetail.event.SendViewedOrderDetailScreenEventUseCase;
import com.dorvano.core.feature.trackorderdetail.livesupport.LiveSupportClickedEventUseCase;
import com.dorvano.core.feature.trackorderdetail.livesupport.LiveSupportUseCase;
import com.dorvano.core.feature.trackorderdetail.note.AddNoteUseCase;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the binding is unscoped, so this factory keeps no instance between
 * calls and each get() builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackOrderDetailViewmodel_Factory implements Factory<TrackOrderDetailViewmodel> {
  /**
   * In this class, each provider field is read only inside get(), once per call. Whether a
   * provider hands back a shared or a fresh object depends on how it was bound, not on this
   * factory.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<GetTrackOrderDetailUseCase> getTrackOrderDetailUseCaseProvider;

  public final Provider<AddNoteUseCase> addNoteUseCaseProvider;

  public final Provider<LiveSupportUseCase> liveSupportUseCaseProvider;

  public final Provider<CancelOrderReasonsUseCase> cancelOrderReasonsUseCaseProvider;

  public final Provider<LiveSupportClickedEventUseCase> liveSupportClickedEventUseCaseProvider;

  public final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ActiveOrdersABTestProvider> activeOrdersABTestProviderProvider;

  public final Provider<SendViewedOrderDetailScreenEventUseCase> sendViewedOrderDetailScreenEventUseCaseProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProviderProvider;

  /**
   * Unlike the other eleven providers, this one is not passed to the constructor. get() uses it
   * only after construction, to fill the basketBadgeColorScenario field.
   */
  public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is built until get()
   * runs. No null check is made here, so a null provider fails only later, with a
   * NullPointerException inside get().
   */
  public TrackOrderDetailViewmodel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetTrackOrderDetailUseCase> getTrackOrderDetailUseCaseProvider,
      Provider<AddNoteUseCase> addNoteUseCaseProvider,
      Provider<LiveSupportUseCase> liveSupportUseCaseProvider,
      Provider<CancelOrderReasonsUseCase> cancelOrderReasonsUseCaseProvider,
      Provider<LiveSupportClickedEventUseCase> liveSupportClickedEventUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProviderProvider,
      Provider<SendViewedOrderDetailScreenEventUseCase> sendViewedOrderDetailScreenEventUseCaseProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getTrackOrderDetailUseCaseProvider = getTrackOrderDetailUseCaseProvider;
    this.addNoteUseCaseProvider = addNoteUseCaseProvider;
    this.liveSupportUseCaseProvider = liveSupportUseCaseProvider;
    this.cancelOrderReasonsUseCaseProvider = cancelOrderReasonsUseCaseProvider;
    this.liveSupportClickedEventUseCaseProvider = liveSupportClickedEventUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.activeOrdersABTestProviderProvider = activeOrdersABTestProviderProvider;
    this.sendViewedOrderDetailScreenEventUseCaseProvider = sendViewedOrderDetailScreenEventUseCaseProvider;
    this.coreDependencyProviderProvider = coreDependencyProviderProvider;
    this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
  }

  @Override
  public TrackOrderDetailViewmodel get() {
    // Calls each of the eleven providers exactly once, in the constructor's parameter order. If
    // any provider throws, no view model is created and the field injection on the next line never
    // runs.
    TrackOrderDetailViewmodel instance = newInstance(clientRepositoryProvider.get(), getTrackOrderDetailUseCaseProvider.get(), addNoteUseCaseProvider.get(), liveSupportUseCaseProvider.get(), cancelOrderReasonsUseCaseProvider.get(), liveSupportClickedEventUseCaseProvider.get(), cancelOrderUseCaseProvider.get(), configurationRepositoryProvider.get(), activeOrdersABTestProviderProvider.get(), sendViewedOrderDetailScreenEventUseCaseProvider.get(), coreDependencyProviderProvider.get());
    // This step must follow construction because it writes into the finished instance. Until it
    // runs, basketBadgeColorScenario is unset, which is why the constructor itself cannot use it.
    TrackOrderDetailViewmodel_MembersInjector.injectBasketBadgeColorScenario(instance, basketBadgeColorScenarioProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor and takes its arguments in the same order. Swapping
   * two providers of the same type here would pass them to the wrong constructor parameters
   * without any error.
   */
  public static TrackOrderDetailViewmodel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetTrackOrderDetailUseCase> getTrackOrderDetailUseCaseProvider,
      Provider<AddNoteUseCase> addNoteUseCaseProvider,
      Provider<LiveSupportUseCase> liveSupportUseCaseProvider,
      Provider<CancelOrderReasonsUseCase> cancelOrderReasonsUseCaseProvider,
      Provider<LiveSupportClickedEventUseCase> liveSupportClickedEventUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProviderProvider,
      Provider<SendViewedOrderDetailScreenEventUseCase> sendViewedOrderDetailScreenEventUseCaseProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
    return new TrackOrderDetailViewmodel_Factory(clientRepositoryProvider, getTrackOrderDetailUseCaseProvider, addNoteUseCaseProvider, liveSupportUseCaseProvider, cancelOrderReasonsUseCaseProvider, liveSupportClickedEventUseCaseProvider, cancelOrderUseCaseProvider, configurationRepositoryProvider, activeOrdersABTestProviderProvider, sendViewedOrderDetailScreenEventUseCaseProvider, coreDependencyProviderProvider, basketBadgeColorScenarioProvider);
  }

  /**
   * Calls the constructor directly and touches no provider. A caller that uses this path must also
   * set basketBadgeColorScenario, for example with
   * TrackOrderDetailViewmodel_MembersInjector.injectBasketBadgeColorScenario, or the field stays
   * unset.
   */
  public static TrackOrderDetailViewmodel newInstance(ClientRepository clientRepository,
      GetTrackOrderDetailUseCase getTrackOrderDetailUseCase, AddNoteUseCase addNoteUseCase,
      LiveSupportUseCase liveSupportUseCase, CancelOrderReasonsUseCase cancelOrderReasonsUseCase,
      LiveSupportClickedEventUseCase liveSupportClickedEventUseCase,
      CancelOrderUseCase cancelOrderUseCase, ConfigurationRepository configurationRepository,
      ActiveOrdersABTestProvider activeOrdersABTestProvider,
      SendViewedOrderDetailScreenEventUseCase sendViewedOrderDetailScreenEventUseCase,
      CoreDependencyProvider coreDependencyProvider) {
    return new TrackOrderDetailViewmodel(clientRepository, getTrackOrderDetailUseCase, addNoteUseCase, liveSupportUseCase, cancelOrderReasonsUseCase, liveSupportClickedEventUseCase, cancelOrderUseCase, configurationRepository, activeOrdersABTestProvider, sendViewedOrderDetailScreenEventUseCase, coreDependencyProvider);
  }
}
