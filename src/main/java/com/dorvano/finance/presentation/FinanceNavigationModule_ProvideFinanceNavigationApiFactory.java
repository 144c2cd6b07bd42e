package com.dorvano.finance.presentation;

import com.dorvano.finance.financeapi.FinanceNavigationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded only as metadata. This factory caches nothing and calls the module
 * method on every get(), so any caching belongs to the component that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FinanceNavigationModule_ProvideFinanceNavigationApiFactory implements Factory<FinanceNavigationApi> {
  public final FinanceNavigationModule module;

  public FinanceNavigationModule_ProvideFinanceNavigationApiFactory(
      FinanceNavigationModule module) {
    this.module = module;
  }

  @Override
  public FinanceNavigationApi get() {
    return provideFinanceNavigationApi(module);
  }

  public static FinanceNavigationModule_ProvideFinanceNavigationApiFactory create(
      FinanceNavigationModule module) {
    return new FinanceNavigationModule_ProvideFinanceNavigationApiFactory(module);
  }

  public static FinanceNavigationApi provideFinanceNavigationApi(FinanceNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinanceNavigationApi());
  }
}
