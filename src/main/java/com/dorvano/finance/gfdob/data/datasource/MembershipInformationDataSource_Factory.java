/*
 * Builds MembershipInformationDataSource from two providers. On each get call, it resolves a
 * CardApplicationApi and a DispatcherFactory and passes them through newInstance into the
 * constructor, in the same order as the constructor parameters.
 */
package com.dorvano.finance.gfdob.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfdob.data.api.CardApplicationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MembershipInformationDataSource_Factory implements Factory<MembershipInformationDataSource> {
  /**
   * Final and assigned once; it is not null-checked, so a null provider shows up as
   * NullPointerException in get.
   */
  public final Provider<CardApplicationApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public MembershipInformationDataSource_Factory(Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  /**
   * Caches nothing: both providers are queried anew and a fresh data source is built per call.
   */
  @Override
  public MembershipInformationDataSource get() {
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  /**
   * Wraps the constructor and adds nothing else.
   */
  public static MembershipInformationDataSource_Factory create(
      Provider<CardApplicationApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new MembershipInformationDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static MembershipInformationDataSource newInstance(CardApplicationApi api,
      DispatcherFactory dispatcherFactory) {
    return new MembershipInformationDataSource(api, dispatcherFactory);
  }
}
