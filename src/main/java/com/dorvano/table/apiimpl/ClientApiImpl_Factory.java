/*
 * Dagger factory that builds a ClientApiImpl from the RetrofitFactory its provider returns.
 */
package com.dorvano.table.apiimpl;

import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are listed, so the RetrofitFactory binding is unqualified and this
 * factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientApiImpl_Factory implements Factory<ClientApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public ClientApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Asks the provider for a RetrofitFactory and constructs a fresh ClientApiImpl on every call.
   */
  @Override
  public ClientApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static ClientApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new ClientApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Builds directly from a RetrofitFactory the caller already holds, without touching any
   * provider.
   */
  public static ClientApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new ClientApiImpl(retrofitFactory);
  }
}
