/*
 * Supplies GetDrivingLicenceInfoUseCase objects to Dagger from three providers: a MoovRepository,
 * a MoovDrivingLicenseInfoUIMapper and a CoroutineDispatcher. The constructor only stores the
 * providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and hands them to newInstance, which calls the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration;

import com.dorvano.getirmoov.domain.mapper.MoovDrivingLicenseInfoUIMapper;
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
public final class GetDrivingLicenceInfoUseCase_Factory implements Factory<GetDrivingLicenceInfoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovDrivingLicenseInfoUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDrivingLicenceInfoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovDrivingLicenseInfoUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDrivingLicenceInfoUseCase get() {
    // Each call resolves all three providers again and builds a new use case, so every call
    // returns a distinct object even when a provider hands back a shared dependency. If any
    // provider throws, the exception leaves get() and no use case is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static GetDrivingLicenceInfoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovDrivingLicenseInfoUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDrivingLicenceInfoUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Takes values that are already resolved, so the use case can be built without providers. The
  // arguments go through in repository, mapper, dispatcher order, the order the use case
  // constructor declares.
  public static GetDrivingLicenceInfoUseCase newInstance(MoovRepository repository,
      MoovDrivingLicenseInfoUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetDrivingLicenceInfoUseCase(repository, mapper, dispatcher);
  }
}
