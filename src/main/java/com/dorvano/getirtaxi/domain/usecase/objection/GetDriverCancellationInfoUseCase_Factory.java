/*
 * Produces GetDriverCancellationInfoUseCase objects for Dagger. create captures providers for the
 * repository and the IO dispatcher, and get() resolves both and delegates construction to
 * newInstance. The factory keeps no state beyond those two final provider references.
 */
package com.dorvano.getirtaxi.domain.usecase.objection;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetDriverCancellationInfoUseCase_Factory implements Factory<GetDriverCancellationInfoUseCase> {
  /**
   * Source of the TaxiRepository, read once per get() call.
   */
  public final Provider<TaxiRepository> repositoryProvider;

  /**
   * Source of the dispatcher bound under the IoDispatcher qualifier named in the class annotation,
   * also read once per get() call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDriverCancellationInfoUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDriverCancellationInfoUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDriverCancellationInfoUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDriverCancellationInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetDriverCancellationInfoUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetDriverCancellationInfoUseCase(repository, dispatcher);
  }
}
