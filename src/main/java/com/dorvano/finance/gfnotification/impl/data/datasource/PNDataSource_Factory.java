/*
 * Assembles PNDataSource objects from a PushNotificationApi provider and a DispatcherFactory
 * provider. get() resolves both, the API first, and forwards them to newInstance, which calls the
 * constructor; create wraps a pair of providers into a new factory. The empty ScopeMetadata marks
 * the binding unscoped, and since no instance is stored, each get() returns a new data source with
 * freshly resolved dependencies.
 */
package com.dorvano.finance.gfnotification.impl.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfnotification.impl.data.api.PushNotificationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PNDataSource_Factory implements Factory<PNDataSource> {
  public final Provider<PushNotificationApi> pushNotificationApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public PNDataSource_Factory(Provider<PushNotificationApi> pushNotificationApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.pushNotificationApiProvider = pushNotificationApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public PNDataSource get() {
    return newInstance(pushNotificationApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static PNDataSource_Factory create(
      Provider<PushNotificationApi> pushNotificationApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new PNDataSource_Factory(pushNotificationApiProvider, dispatcherFactoryProvider);
  }

  // Needs no providers, so a data source can be built straight from ready instances.
  public static PNDataSource newInstance(PushNotificationApi pushNotificationApi,
      DispatcherFactory dispatcherFactory) {
    return new PNDataSource(pushNotificationApi, dispatcherFactory);
  }
}
