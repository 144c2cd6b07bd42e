/*
 * Dagger factory that makes OrderApiImpl instances from the RetrofitFactory its provider returns.
 */
package com.dorvano.table.apiimpl;

import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is scoped or qualified here: the dependency is a plain RetrofitFactory and each request
 * is built anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderApiImpl_Factory implements Factory<OrderApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public OrderApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Calls the provider and wraps the result in a new OrderApiImpl on every request.
   */
  @Override
  public OrderApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static OrderApiImpl_Factory create(Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new OrderApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved RetrofitFactory.
   */
  public static OrderApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new OrderApiImpl(retrofitFactory);
  }
}
