/*
 * Builds GetForcedAgreementsDataUseCase instances from a coroutine dispatcher and the bottom
 * sheets repository. get reads both providers and passes the values to newInstance, which calls
 * the constructor, so each call yields a new use case. create only wraps the providers. The
 * qualifier metadata names the dispatcher qualifier that applies to the injected dispatcher.
 */
package com.dorvano.bottomsheets.domain.usecase.agreement;

import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetForcedAgreementsDataUseCase_Factory implements Factory<GetForcedAgreementsDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public GetForcedAgreementsDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  @Override
  public GetForcedAgreementsDataUseCase get() {
    // The dispatcher comes first, then the repository, matching newInstance's parameters.
    return newInstance(dispatcherProvider.get(), bottomSheetsRepositoryProvider.get());
  }

  public static GetForcedAgreementsDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new GetForcedAgreementsDataUseCase_Factory(dispatcherProvider, bottomSheetsRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready instances, with no providers involved.
   */
  public static GetForcedAgreementsDataUseCase newInstance(CoroutineDispatcher dispatcher,
      BottomSheetsRepository bottomSheetsRepository) {
    return new GetForcedAgreementsDataUseCase(dispatcher, bottomSheetsRepository);
  }
}
