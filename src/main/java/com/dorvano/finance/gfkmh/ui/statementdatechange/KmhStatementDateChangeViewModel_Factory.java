/*
 * Builds KmhStatementDateChangeViewModel from four providers: a saved-state handle and use cases
 * for constants, confirmation and settings updates. The constructor only stores the providers and
 * resolves none of them. Each get call asks every provider afresh and passes the results in
 * constructor order to newInstance. The dependency graph uses create to build the factory, and
 * newInstance lets a caller that already holds the four objects skip the providers.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.statementdatechange.KmhStatementDateChangeConfirmationUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.statementdatechange.KmhStatementDateChangeConstantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhStatementDateChangeViewModel_Factory implements Factory<KmhStatementDateChangeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhStatementDateChangeConstantsUseCase> constantsUseCaseProvider;

  public final Provider<KmhStatementDateChangeConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<KmhSettingsUpdateUseCase> settingsUpdateUseCaseProvider;

  public KmhStatementDateChangeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhStatementDateChangeConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhStatementDateChangeConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhSettingsUpdateUseCase> settingsUpdateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.settingsUpdateUseCaseProvider = settingsUpdateUseCaseProvider;
  }

  @Override
  public KmhStatementDateChangeViewModel get() {
    // Argument order must match the view model constructor: handle first, then the constants,
    // confirmation and settings use cases. If any provider throws, the exception propagates and no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), settingsUpdateUseCaseProvider.get());
  }

  public static KmhStatementDateChangeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhStatementDateChangeConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhStatementDateChangeConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhSettingsUpdateUseCase> settingsUpdateUseCaseProvider) {
    // Returns a new factory on each call; it keeps the providers as given and does not resolve
    // them here.
    return new KmhStatementDateChangeViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, confirmationUseCaseProvider, settingsUpdateUseCaseProvider);
  }

  public static KmhStatementDateChangeViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhStatementDateChangeConstantsUseCase constantsUseCase,
      KmhStatementDateChangeConfirmationUseCase confirmationUseCase,
      KmhSettingsUpdateUseCase settingsUpdateUseCase) {
    // Passes the arguments straight through, with no null checks of its own.
    return new KmhStatementDateChangeViewModel(savedStateHandle, constantsUseCase, confirmationUseCase, settingsUpdateUseCase);
  }
}
