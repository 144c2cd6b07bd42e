/*
 * Wires KmhPreApprovalDataSource for Dagger. The factory is made by create from a KmhApi provider
 * and a DispatcherFactory provider. Each get resolves both providers and builds a new data source
 * via newInstance.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.preapproval;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfkmh.data.api.KmhApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhPreApprovalDataSource_Factory implements Factory<KmhPreApprovalDataSource> {
  public final Provider<KmhApi> kmhApiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public KmhPreApprovalDataSource_Factory(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.kmhApiProvider = kmhApiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * The API value is fetched first, then the dispatcher factory; the results go straight into the
   * constructor without being kept.
   */
  @Override
  public KmhPreApprovalDataSource get() {
    return newInstance(kmhApiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static KmhPreApprovalDataSource_Factory create(Provider<KmhApi> kmhApiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new KmhPreApprovalDataSource_Factory(kmhApiProvider, dispatcherFactoryProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static KmhPreApprovalDataSource newInstance(KmhApi kmhApi,
      DispatcherFactory dispatcherFactory) {
    return new KmhPreApprovalDataSource(kmhApi, dispatcherFactory);
  }
}
