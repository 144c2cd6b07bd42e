/*
 * Builds DigitalStatementViewModel instances from a saved-state handle and three use cases, each
 * held as a provider. get pulls a value from every provider on each call and passes them to
 * newInstance, so every call builds a new view model. create wraps the given providers without
 * resolving them. newInstance lets a caller that already holds the four dependencies build the
 * view model without providers.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementAcceptingUseCase;
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementCompleteUseCase;
import com.dorvano.finance.gfcards.domain.usecase.DigitalStatementInitializeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalStatementViewModel_Factory implements Factory<DigitalStatementViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<DigitalStatementInitializeUseCase> initializeUseCaseProvider;

  public final Provider<DigitalStatementAcceptingUseCase> acceptingUseCaseProvider;

  public final Provider<DigitalStatementCompleteUseCase> completeUseCaseProvider;

  public DigitalStatementViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<DigitalStatementInitializeUseCase> initializeUseCaseProvider,
      Provider<DigitalStatementAcceptingUseCase> acceptingUseCaseProvider,
      Provider<DigitalStatementCompleteUseCase> completeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.initializeUseCaseProvider = initializeUseCaseProvider;
    this.acceptingUseCaseProvider = acceptingUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
  }

  @Override
  public DigitalStatementViewModel get() {
    // Providers are resolved in constructor-argument order: handle, initialize, accepting,
    // complete. A provider that throws stops construction before the view model exists.
    return newInstance(handleProvider.get(), initializeUseCaseProvider.get(), acceptingUseCaseProvider.get(), completeUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is resolved until get is called.
   */
  public static DigitalStatementViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<DigitalStatementInitializeUseCase> initializeUseCaseProvider,
      Provider<DigitalStatementAcceptingUseCase> acceptingUseCaseProvider,
      Provider<DigitalStatementCompleteUseCase> completeUseCaseProvider) {
    return new DigitalStatementViewModel_Factory(handleProvider, initializeUseCaseProvider, acceptingUseCaseProvider, completeUseCaseProvider);
  }

  /**
   * Skips providers entirely and passes the four arguments straight to the
   * DigitalStatementViewModel constructor.
   */
  public static DigitalStatementViewModel newInstance(SavedStateHandle handle,
      DigitalStatementInitializeUseCase initializeUseCase,
      DigitalStatementAcceptingUseCase acceptingUseCase,
      DigitalStatementCompleteUseCase completeUseCase) {
    return new DigitalStatementViewModel(handle, initializeUseCase, acceptingUseCase, completeUseCase);
  }
}
