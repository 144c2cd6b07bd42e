/*
 * Creates GetAndSaveCachedZonesUseCase objects. Unlike the other factories here, it draws on a
 * MoovUserRepository provider rather than MoovRepository, alongside a CoroutineDispatcher
 * provider. The providers are kept unresolved until get(), which fetches both and passes them to
 * newInstance.
 */
package com.dorvano.getirmoov.domain.usecase.home;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAndSaveCachedZonesUseCase_Factory implements Factory<GetAndSaveCachedZonesUseCase> {
  public final Provider<MoovUserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAndSaveCachedZonesUseCase_Factory(
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAndSaveCachedZonesUseCase get() {
    // The user repository is fetched before the dispatcher, and a new use case is built per call.
    // Any provider exception escapes get() unhandled.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAndSaveCachedZonesUseCase_Factory create(
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAndSaveCachedZonesUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  // Takes a MoovUserRepository rather than the MoovRepository used elsewhere in this package, so
  // it must be given the user repository binding.
  public static GetAndSaveCachedZonesUseCase newInstance(MoovUserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new GetAndSaveCachedZonesUseCase(userRepository, dispatcher);
  }
}
