/*
 * Builds AcceptForcedAgreementUseCase instances for the dependency graph. get reads a coroutine
 * dispatcher, the bottom sheets repository and the bottom sheet config repository from their
 * providers and passes them to newInstance, which calls the constructor. create only wraps the
 * three providers and builds nothing yet. No scope is recorded and get calls newInstance each
 * time, so every call yields a new use case. The qualifier metadata names the dispatcher qualifier
 * that applies to the injected dispatcher.
 */
package com.dorvano.bottomsheets.domain.usecase.agreement;

import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class AcceptForcedAgreementUseCase_Factory implements Factory<AcceptForcedAgreementUseCase> {
  /**
   * Read once per get call; the dispatcher it returns is handed to the use case unchanged.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public final Provider<BottomSheetConfigRepository> bottomSheetConfigRepositoryProvider;

  public AcceptForcedAgreementUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider,
      Provider<BottomSheetConfigRepository> bottomSheetConfigRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
    this.bottomSheetConfigRepositoryProvider = bottomSheetConfigRepositoryProvider;
  }

  @Override
  public AcceptForcedAgreementUseCase get() {
    // Providers are queried in parameter order, so each get call asks every provider for a value
    // again.
    return newInstance(dispatcherProvider.get(), bottomSheetsRepositoryProvider.get(), bottomSheetConfigRepositoryProvider.get());
  }

  public static AcceptForcedAgreementUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider,
      Provider<BottomSheetConfigRepository> bottomSheetConfigRepositoryProvider) {
    return new AcceptForcedAgreementUseCase_Factory(dispatcherProvider, bottomSheetsRepositoryProvider, bottomSheetConfigRepositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case without any
   * providers.
   */
  public static AcceptForcedAgreementUseCase newInstance(CoroutineDispatcher dispatcher,
      BottomSheetsRepository bottomSheetsRepository,
      BottomSheetConfigRepository bottomSheetConfigRepository) {
    return new AcceptForcedAgreementUseCase(dispatcher, bottomSheetsRepository, bottomSheetConfigRepository);
  }
}
