/*
 * Dagger factory that turns the RetrofitFactory from its provider into a new OnboardingApiImpl.
 */
package com.dorvano.table.apiimpl;

import com.dorvano.table.apiimpl.retrofit.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean an unqualified RetrofitFactory and no instance
 * cached by this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingApiImpl_Factory implements Factory<OnboardingApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public OnboardingApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Every call fetches a RetrofitFactory from the provider and returns a newly built
   * OnboardingApiImpl.
   */
  @Override
  public OnboardingApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static OnboardingApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new OnboardingApiImpl_Factory(retrofitFactoryProvider);
  }

  /**
   * Lets callers that already own a RetrofitFactory construct the implementation without a
   * provider.
   */
  public static OnboardingApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new OnboardingApiImpl(retrofitFactory);
  }
}
