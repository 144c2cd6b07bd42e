/*
 * Builds SaveFaceVideoBankingImageUseCase objects from a CoroutineDispatcher and a FaceRepository.
 * The factory holds the two providers and reads them only in get(), dispatcher first, then
 * constructs a new use case through newInstance. Nothing is cached, so each get() yields a
 * distinct instance.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase;

import com.dorvano.finance.gfkyc.dob.domain.repository.FaceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SaveFaceVideoBankingImageUseCase_Factory implements Factory<SaveFaceVideoBankingImageUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<FaceRepository> faceRepositoryProvider;

  /**
   * The constructor only records the providers and calls neither of them, so no dependency is
   * resolved while the factory is being built.
   */
  public SaveFaceVideoBankingImageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FaceRepository> faceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.faceRepositoryProvider = faceRepositoryProvider;
  }

  @Override
  public SaveFaceVideoBankingImageUseCase get() {
    // newInstance is the one place that calls the use case constructor, shared by get() and by
    // callers that supply both values directly.
    return newInstance(dispatcherProvider.get(), faceRepositoryProvider.get());
  }

  public static SaveFaceVideoBankingImageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FaceRepository> faceRepositoryProvider) {
    return new SaveFaceVideoBankingImageUseCase_Factory(dispatcherProvider, faceRepositoryProvider);
  }

  public static SaveFaceVideoBankingImageUseCase newInstance(CoroutineDispatcher dispatcher,
      FaceRepository faceRepository) {
    return new SaveFaceVideoBankingImageUseCase(dispatcher, faceRepository);
  }
}
