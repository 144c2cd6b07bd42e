/*
 * Builds UploadPhotoUseCaseImpl objects for Dagger from two providers, one for a camera repository
 * and one for a coroutine dispatcher. The component calls create once with both providers. After
 * that, each get resolves both providers and passes the values to newInstance, which calls the
 * constructor. The QualifierMetadata annotation records the IODispatcher qualifier, so the
 * injected dispatcher is the binding marked with that qualifier.
 */
package com.dorvano.moov.camera.impl.domain.usecase;

import com.dorvano.moov.camera.impl.domain.repository.CameraRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class UploadPhotoUseCaseImpl_Factory implements Factory<UploadPhotoUseCaseImpl> {
  public final Provider<CameraRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadPhotoUseCaseImpl_Factory(Provider<CameraRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadPhotoUseCaseImpl get() {
    // Both providers are read again on every call and a new use case is built each time, because
    // this factory caches nothing.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UploadPhotoUseCaseImpl_Factory create(
      Provider<CameraRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadPhotoUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This method is static, so generated code that already holds both dependencies can build the
   * use case without a factory instance.
   */
  public static UploadPhotoUseCaseImpl newInstance(CameraRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UploadPhotoUseCaseImpl(repository, dispatcher);
  }
}
