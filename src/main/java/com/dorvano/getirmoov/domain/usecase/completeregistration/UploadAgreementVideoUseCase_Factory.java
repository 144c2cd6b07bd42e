/*
 * Yields UploadAgreementVideoUseCase objects built from a MoovRepository provider and a
 * CoroutineDispatcher provider; unlike the mapper-based factories here, it has only these two
 * inputs. The providers are stored as given. get() resolves both and delegates to newInstance.
 */
package com.dorvano.getirmoov.domain.usecase.completeregistration;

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
public final class UploadAgreementVideoUseCase_Factory implements Factory<UploadAgreementVideoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadAgreementVideoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadAgreementVideoUseCase get() {
    // The repository is resolved first, then the dispatcher, and a new use case is built each
    // time. A provider that throws makes get() throw too.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UploadAgreementVideoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadAgreementVideoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Used by get() and usable on its own with ready values. The arguments keep the
  // repository-then-dispatcher order of the use case constructor.
  public static UploadAgreementVideoUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UploadAgreementVideoUseCase(repository, dispatcher);
  }
}
