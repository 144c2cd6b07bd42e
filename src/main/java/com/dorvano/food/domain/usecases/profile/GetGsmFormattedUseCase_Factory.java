/*
 * Supplies GetGsmFormattedUseCase objects to the injection graph from two providers, one for a
 * GetirFoodProfileTabRepository and one for a CoroutineDispatcher. Both are kept as final fields
 * and read only inside get(). get() resolves them on every call and passes the values to
 * newInstance(), so each call yields a separate use case.
 */
package com.dorvano.food.domain.usecases.profile;

import com.dorvano.food.repository.GetirFoodProfileTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher dependency carries the GetirMainDispatcher qualifier, the same one used by the
 * app version factory in this package.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetGsmFormattedUseCase_Factory implements Factory<GetGsmFormattedUseCase> {
  public final Provider<GetirFoodProfileTabRepository> profileTabRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetGsmFormattedUseCase_Factory(
      Provider<GetirFoodProfileTabRepository> profileTabRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.profileTabRepositoryProvider = profileTabRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetGsmFormattedUseCase get() {
    return newInstance(profileTabRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetGsmFormattedUseCase_Factory create(
      Provider<GetirFoodProfileTabRepository> profileTabRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetGsmFormattedUseCase_Factory(profileTabRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction path taking resolved values; it is also where get() ends after resolving
   * its providers.
   */
  public static GetGsmFormattedUseCase newInstance(
      GetirFoodProfileTabRepository profileTabRepository, CoroutineDispatcher coroutineDispatcher) {
    return new GetGsmFormattedUseCase(profileTabRepository, coroutineDispatcher);
  }
}
