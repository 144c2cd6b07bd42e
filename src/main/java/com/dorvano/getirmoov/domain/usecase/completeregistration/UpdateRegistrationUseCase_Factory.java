/*
 * Produces UpdateRegistrationUseCase instances from providers of a MoovRepository, a
 * MoovUpdateRegistrationUIMapper and a CoroutineDispatcher. Construction through create() or the
 * constructor only records the providers. get() resolves each one and forwards the results to
 * newInstance, which is the single place the use case constructor is called.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration;

import com.dorvano.getirmoov.domain.mapper.MoovUpdateRegistrationUIMapper;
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
public final class UpdateRegistrationUseCase_Factory implements Factory<UpdateRegistrationUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovUpdateRegistrationUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateRegistrationUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovUpdateRegistrationUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateRegistrationUseCase get() {
    // Fresh values are requested from all three providers on every call, so no use case object is
    // reused between calls. An exception from a provider aborts the call before construction.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static UpdateRegistrationUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovUpdateRegistrationUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateRegistrationUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  // Direct construction from resolved dependencies; the parameters keep the repository, mapper,
  // dispatcher order the use case constructor requires.
  public static UpdateRegistrationUseCase newInstance(MoovRepository repository,
      MoovUpdateRegistrationUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new UpdateRegistrationUseCase(repository, mapper, dispatcher);
  }
}
