/*
 * Creates PushNotificationSentEvent instances for Dagger using three providers: analytics helper,
 * client repository and push notification data store. The binding graph builds this factory once
 * through create or the constructor. After that, each get() asks every provider for a value and
 * passes the trio to newInstance, which invokes the event constructor. The factory stores only the
 * providers, so each get() returns a fresh event, and reuse of dependencies is decided by the
 * provider bindings.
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
public final class PushNotificationSentEvent_Factory implements Factory<PushNotificationSentEvent> {
  /**
   * Nothing is resolved at construction; each provider is read only inside get().
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PushNotificationDataStore> pushNotificationDataStoreProvider;

  public PushNotificationSentEvent_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PushNotificationDataStore> pushNotificationDataStoreProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.pushNotificationDataStoreProvider = pushNotificationDataStoreProvider;
  }

  @Override
  public PushNotificationSentEvent get() {
    // One call to each provider per event; argument order matches the constructor.
    return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get(), pushNotificationDataStoreProvider.get());
  }

  public static PushNotificationSentEvent_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PushNotificationDataStore> pushNotificationDataStoreProvider) {
    return new PushNotificationSentEvent_Factory(analyticsHelperProvider, clientRepositoryProvider, pushNotificationDataStoreProvider);
  }

  /**
   * Bypasses providers for code that already has the three instances.
   */
  public static PushNotificationSentEvent newInstance(AnalyticsHelper analyticsHelper,
      ClientRepository clientRepository, PushNotificationDataStore pushNotificationDataStore) {
    return new PushNotificationSentEvent(analyticsHelper, clientRepository, pushNotificationDataStore);
  }
}
