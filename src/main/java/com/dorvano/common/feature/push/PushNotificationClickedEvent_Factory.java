/*
 * Builds PushNotificationClickedEvent objects for Dagger from three providers: analytics helper,
 * client repository and push notification data store. The component hands the providers over once,
 * through create or the constructor. Each later get() reads every provider once and passes the
 * values to newInstance, which runs the event's constructor. The factory caches no event, so
 * whether two events share a dependency depends on how the providers are bound.
 */
package com.dorvano.common.feature.push;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.notificationimpl.PushNotificationDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationClickedEvent_Factory implements Factory<PushNotificationClickedEvent> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get() runs.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PushNotificationDataStore> pushNotificationDataStoreProvider;

  public PushNotificationClickedEvent_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PushNotificationDataStore> pushNotificationDataStoreProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.pushNotificationDataStoreProvider = pushNotificationDataStoreProvider;
  }

  @Override
  public PushNotificationClickedEvent get() {
    // Every call yields a new event, built with one value from each provider, read left to right
    // in constructor order.
    return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get(), pushNotificationDataStoreProvider.get());
  }

  public static PushNotificationClickedEvent_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PushNotificationDataStore> pushNotificationDataStoreProvider) {
    return new PushNotificationClickedEvent_Factory(analyticsHelperProvider, clientRepositoryProvider, pushNotificationDataStoreProvider);
  }

  /**
   * Builds an event straight from ready instances, with no providers involved.
   */
  public static PushNotificationClickedEvent newInstance(AnalyticsHelper analyticsHelper,
      ClientRepository clientRepository, PushNotificationDataStore pushNotificationDataStore) {
    return new PushNotificationClickedEvent(analyticsHelper, clientRepository, pushNotificationDataStore);
  }
}
