/*
 * Creates GetCategoryPageEventValuesUseCase from a configuration repository provider and a
 * qualified dispatcher provider. The page-selected and page-viewed factories both depend on this
 * use case, and both receive it through providers. Since nothing here is cached, each of those
 * get() calls can cause a separate instance to be built.
 */
package com.dorvano.market.domain.usecase.category;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped; every request for this use case produces a new object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class GetCategoryPageEventValuesUseCase_Factory implements Factory<GetCategoryPageEventValuesUseCase> {
  public final Provider<ConfigurationRepository> configRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoryPageEventValuesUseCase_Factory(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoryPageEventValuesUseCase get() {
    // The configuration repository is resolved before the dispatcher on each call.
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCategoryPageEventValuesUseCase_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoryPageEventValuesUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  public static GetCategoryPageEventValuesUseCase newInstance(
      ConfigurationRepository configRepository, CoroutineDispatcher dispatcher) {
    return new GetCategoryPageEventValuesUseCase(configRepository, dispatcher);
  }
}
