/*
 * Builds BNPLDigitalStatementViewModel instances from four providers: the constants use case, the
 * confirmation use case, the settings update use case and an AutoRefreshManager. The constructor
 * and create only keep the providers. get resolves all four in that order on every call and passes
 * them to newInstance, which calls the view model's constructor with the same argument order.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement.BNPLDigitalStatementConfirmationUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement.BNPLDigitalStatementConstantsUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLDigitalStatementViewModel_Factory implements Factory<BNPLDigitalStatementViewModel> {
  public final Provider<BNPLDigitalStatementConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLDigitalStatementConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<BNPLSettingsUpdateUseCase> settingsUpdateUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public BNPLDigitalStatementViewModel_Factory(
      Provider<BNPLDigitalStatementConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLDigitalStatementConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLSettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.settingsUpdateUseCaseProvider = settingsUpdateUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public BNPLDigitalStatementViewModel get() {
    // Nothing is cached between calls, so each get returns a new view model. Whether those view
    // models share the use cases or the AutoRefreshManager is decided by the providers' own
    // scoping, not here.
    return newInstance(constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), settingsUpdateUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static BNPLDigitalStatementViewModel_Factory create(
      Provider<BNPLDigitalStatementConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLDigitalStatementConfirmationUseCase> confirmationUseCaseProvider,
      Provider<BNPLSettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    // Returns a new factory on every call, unlike the key-set factory in this package, which hands
    // out a single shared instance.
    return new BNPLDigitalStatementViewModel_Factory(constantsUseCaseProvider, confirmationUseCaseProvider, settingsUpdateUseCaseProvider, autoRefreshManagerProvider);
  }

  public static BNPLDigitalStatementViewModel newInstance(
      BNPLDigitalStatementConstantsUseCase constantsUseCase,
      BNPLDigitalStatementConfirmationUseCase confirmationUseCase,
      BNPLSettingsUpdateUseCase settingsUpdateUseCase, AutoRefreshManager autoRefreshManager) {
    // Argument order must match the constructor's parameters; because all four types differ, a
    // mismatch fails to compile rather than silently swapping values.
    return new BNPLDigitalStatementViewModel(constantsUseCase, confirmationUseCase, settingsUpdateUseCase, autoRefreshManager);
  }
}
