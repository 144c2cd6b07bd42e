/*
 * Builds BNPLStatementDateChangeViewModel instances for Dagger. Each get call takes one instance
 * from each of the three providers and passes them to the view model constructor, in the order
 * constants, confirmation, settings update. The create method only stores the providers, so no use
 * case is built until get runs. newInstance lets a caller that already holds the three use cases
 * skip the providers.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange;

import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange.BNPLStatementDateChangeConfirmationUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.statementdatechange.BNPLStatementDateChangeConstantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLStatementDateChangeViewModel_Factory implements Factory<BNPLStatementDateChangeViewModel> {
  public final Provider<BNPLStatementDateChangeConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLStatementDateChangeConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<BNPLSettingsUpdateUseCase> settingsUpdateUseCaseProvider;

  public BNPLStatementDateChangeViewModel_Factory(
      Provider<BNPLStatementDateChangeConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLStatementDateChangeConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLSettingsUpdateUseCase> settingsUpdateUseCaseProvider) {
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.settingsUpdateUseCaseProvider = settingsUpdateUseCaseProvider;
  }

  @Override
  public BNPLStatementDateChangeViewModel get() {
    // Providers are resolved again on every call, so whether two view models share a use case
    // depends on each binding's scope, not on this factory.
    return newInstance(constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), settingsUpdateUseCaseProvider.get());
  }

  public static BNPLStatementDateChangeViewModel_Factory create(
      Provider<BNPLStatementDateChangeConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLStatementDateChangeConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLSettingsUpdateUseCase> settingsUpdateUseCaseProvider) {
    return new BNPLStatementDateChangeViewModel_Factory(constantsUseCaseProvider, confirmationUseCaseProvider, settingsUpdateUseCaseProvider);
  }

  /**
   * Argument order must match the view model constructor; the three types differ, so a mismatch
   * fails to compile instead of swapping values.
   */
  public static BNPLStatementDateChangeViewModel newInstance(
      BNPLStatementDateChangeConstantsUseCase constantsUseCase,
      BNPLStatementDateChangeConfirmationUseCase confirmationUseCase,
      BNPLSettingsUpdateUseCase settingsUpdateUseCase) {
    return new BNPLStatementDateChangeViewModel(constantsUseCase, confirmationUseCase, settingsUpdateUseCase);
  }
}
