/*
 * Supplies PushNotificationImpressionEvent to Dagger from providers for the analytics helper, the
 * client repository and the push notification data store. The component creates this factory once,
 * by create or the constructor. Each get() then pulls one value from every provider and forwards
 * them to newInstance, which calls the event constructor. No event is kept here, so every request
 * gets a new one, and any sharing of its dependencies comes from the provider bindings.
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
public final class PushNotificationImpressionEvent_Factory implements Factory<PushNotificationImpressionEvent> {
  /**
   * Kept as providers so each dependency is fetched lazily, per get() call.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PushNotificationDataStore> pushNotificationDataStoreProvider;

  public PushNotificationImpressionEvent_Factory(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PushNotificationDataStore> pushNotificationDataStoreProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.pushNotificationDataStoreProvider = pushNotificationDataStoreProvider;
  }

  @Override
  public PushNotificationImpressionEvent get() {
    // Provider values go to newInstance in the constructor's parameter order: analytics, client,
    // data store.
    return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get(), pushNotificationDataStoreProvider.get());
  }

  public static PushNotificationImpressionEvent_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PushNotificationDataStore> pushNotificationDataStoreProvider) {
    return new PushNotificationImpressionEvent_Factory(analyticsHelperProvider, clientRepositoryProvider, pushNotificationDataStoreProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static PushNotificationImpressionEvent newInstance(AnalyticsHelper analyticsHelper,
      ClientRepository clientRepository, PushNotificationDataStore pushNotificationDataStore) {
    return new PushNotificationImpressionEvent(analyticsHelper, clientRepository, pushNotificationDataStore);
  }
}
