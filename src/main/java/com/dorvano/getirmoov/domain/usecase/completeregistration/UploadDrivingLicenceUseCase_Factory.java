/*
 * Builds UploadDrivingLicenceUseCase instances from three stored providers: MoovRepository,
 * MoovUploadDrivingLicenceUIMapper and CoroutineDispatcher. Storing the providers does not resolve
 * them. Resolution waits until get() is called, and the resolved values are then passed to
 * newInstance for construction.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration;

import com.dorvano.getirmoov.domain.mapper.MoovUploadDrivingLicenceUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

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
public final class UploadDrivingLicenceUseCase_Factory implements Factory<UploadDrivingLicenceUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovUploadDrivingLicenceUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadDrivingLicenceUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovUploadDrivingLicenceUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadDrivingLicenceUseCase get() {
    // All three providers are queried on every call, in repository, mapper, dispatcher order, so
    // each call returns a separate use case. A failure in any provider means no use case is
    // returned.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  // Wraps the given providers in a new factory without calling them.
  public static UploadDrivingLicenceUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovUploadDrivingLicenceUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadDrivingLicenceUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Calls the use case constructor with the three values in the order it declares them, without
  // involving any provider.
  public static UploadDrivingLicenceUseCase newInstance(MoovRepository repository,
      MoovUploadDrivingLicenceUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new UploadDrivingLicenceUseCase(repository, mapper, dispatcher);
  }
}
