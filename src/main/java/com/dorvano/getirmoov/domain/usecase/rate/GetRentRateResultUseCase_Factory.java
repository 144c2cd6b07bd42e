/*
 * Supplies GetRentRateResultUseCase objects to Dagger by pairing a MoovUserRepository provider
 * with a CoroutineDispatcher provider. get pulls one value from each provider and passes both to
 * newInstance, which invokes the use case constructor. create is a static shortcut to the factory
 * constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rate;

import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetRentRateResultUseCase_Factory implements Factory<GetRentRateResultUseCase> {
  public final Provider<MoovUserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are stored without a null check, so a null provider fails only later, with a
   * NullPointerException, when get dereferences it.
   */
  public GetRentRateResultUseCase_Factory(Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRentRateResultUseCase get() {
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRentRateResultUseCase_Factory create(
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRentRateResultUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the use case constructor: user
   * repository first, dispatcher second.
   */
  public static GetRentRateResultUseCase newInstance(MoovUserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new GetRentRateResultUseCase(userRepository, dispatcher);
  }
}
