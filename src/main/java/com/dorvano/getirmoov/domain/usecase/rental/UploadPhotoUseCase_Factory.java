/*
 * Creates UploadPhotoUseCase instances for Dagger from three providers: a MoovRepository, a
 * MoovUploadPhotoUIMapper and a CoroutineDispatcher. The providers are captured once by create or
 * the constructor. get resolves all three and passes them to newInstance, which calls the
 * UploadPhotoUseCase constructor in matching order.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovUploadPhotoUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier listed here directs Dagger to a particular CoroutineDispatcher binding. The empty
 * scope means instances are never cached by this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class UploadPhotoUseCase_Factory implements Factory<UploadPhotoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovUploadPhotoUIMapper> uploadPhotoMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadPhotoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovUploadPhotoUIMapper> uploadPhotoMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadPhotoMapperProvider = uploadPhotoMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadPhotoUseCase get() {
    // Resolves repository, mapper and dispatcher in that order each time, returning a fresh use
    // case. Provider results are used unchanged and unchecked.
    return newInstance(repositoryProvider.get(), uploadPhotoMapperProvider.get(), dispatcherProvider.get());
  }

  public static UploadPhotoUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovUploadPhotoUIMapper> uploadPhotoMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadPhotoUseCase_Factory(repositoryProvider, uploadPhotoMapperProvider, dispatcherProvider);
  }

  /**
   * Static route for building the use case from dependencies the caller already holds, without
   * providers.
   */
  public static UploadPhotoUseCase newInstance(MoovRepository repository,
      MoovUploadPhotoUIMapper uploadPhotoMapper, CoroutineDispatcher dispatcher) {
    return new UploadPhotoUseCase(repository, uploadPhotoMapper, dispatcher);
  }
}
