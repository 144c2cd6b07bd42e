/*
 * Creates LiveUpdatesNotificationUseCase objects in two steps. First newInstance() runs the
 * constructor with the order-success repository, the communication client repository and the
 * dispatcher. Then get() sets the userComGatewayScenario field through
 * LiveUpdatesNotificationUseCase_MembersInjector. The scenario is not a constructor argument, so
 * an object built with newInstance() alone keeps that field unset until
 * injectUserComGatewayScenario() is called on it.
 */
package com.dorvano.common.order_success;

import com.dorvano.core.ab.scenario.UserComGatewayScenario;
import com.dorvano.core.repository.CommunicationClientRepository;
import com.dorvano.core.repository.order_success.OrderSuccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class LiveUpdatesNotificationUseCase_Factory implements Factory<LiveUpdatesNotificationUseCase> {
  public final Provider<OrderSuccessRepository> orderSuccessRepositoryProvider;

  public final Provider<CommunicationClientRepository> communicationClientRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only this provider feeds field injection; the other three feed the constructor.
   */
  public final Provider<UserComGatewayScenario> userComGatewayScenarioProvider;

  public LiveUpdatesNotificationUseCase_Factory(
      Provider<OrderSuccessRepository> orderSuccessRepositoryProvider,
      Provider<CommunicationClientRepository> communicationClientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserComGatewayScenario> userComGatewayScenarioProvider) {
    this.orderSuccessRepositoryProvider = orderSuccessRepositoryProvider;
    this.communicationClientRepositoryProvider = communicationClientRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userComGatewayScenarioProvider = userComGatewayScenarioProvider;
  }

  @Override
  public LiveUpdatesNotificationUseCase get() {
    // The object must exist before its field can be assigned, so the three constructor providers
    // are queried before the scenario provider. If any of them throws, get() stops and no field is
    // written.
    LiveUpdatesNotificationUseCase instance = newInstance(orderSuccessRepositoryProvider.get(), communicationClientRepositoryProvider.get(), dispatcherProvider.get());
    // The static helper assigns the field straight away, so this factory needs no separate
    // MembersInjector object. The same provider value is still read once per get().
    LiveUpdatesNotificationUseCase_MembersInjector.injectUserComGatewayScenario(instance, userComGatewayScenarioProvider.get());
    return instance;
  }

  public static LiveUpdatesNotificationUseCase_Factory create(
      Provider<OrderSuccessRepository> orderSuccessRepositoryProvider,
      Provider<CommunicationClientRepository> communicationClientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserComGatewayScenario> userComGatewayScenarioProvider) {
    return new LiveUpdatesNotificationUseCase_Factory(orderSuccessRepositoryProvider, communicationClientRepositoryProvider, dispatcherProvider, userComGatewayScenarioProvider);
  }

  public static LiveUpdatesNotificationUseCase newInstance(
      OrderSuccessRepository orderSuccessRepository,
      CommunicationClientRepository communicationClientRepository,
      CoroutineDispatcher dispatcher) {
    return new LiveUpdatesNotificationUseCase(orderSuccessRepository, communicationClientRepository, dispatcher);
  }
}
