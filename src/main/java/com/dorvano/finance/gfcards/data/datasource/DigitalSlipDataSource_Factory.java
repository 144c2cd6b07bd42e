/*
 * Creates DigitalSlipDataSource objects for dependency injection by calling a DigitalSlipApi
 * provider and a DispatcherFactory provider on every get() and passing their values to the
 * constructor through newInstance.
 */
package com.dorvano.finance.gfcards.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfcards.data.api.DigitalSlipApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata annotations mean this factory's binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalSlipDataSource_Factory implements Factory<DigitalSlipDataSource> {
  public final Provider<DigitalSlipApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  /**
   * Only stores the providers; neither dependency is created at this point.
   */
  public DigitalSlipDataSource_Factory(Provider<DigitalSlipApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public DigitalSlipDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static DigitalSlipDataSource_Factory create(Provider<DigitalSlipApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new DigitalSlipDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Builds from values already in hand, without going through the providers.
   */
  public static DigitalSlipDataSource newInstance(DigitalSlipApi api,
      DispatcherFactory dispatcherFactory) {
    return new DigitalSlipDataSource(api, dispatcherFactory);
  }
}
