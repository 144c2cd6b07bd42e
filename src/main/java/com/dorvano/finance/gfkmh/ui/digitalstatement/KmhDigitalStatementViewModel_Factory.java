/*
 * Builds KmhDigitalStatementViewModel instances for the dependency graph from five providers, one
 * per constructor argument. create only stores the providers. get pulls a value from each provider
 * on every call and passes them to newInstance, which invokes the constructor directly. Because
 * the providers are asked afresh each time, whether dependencies are shared between view models
 * depends on the providers' own scoping, not on this factory.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfkmh.domain.usecase.digitalstatement.KmhDigitalStatementConfirmationUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.digitalstatement.KmhDigitalStatementConstantsUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhDigitalStatementViewModel_Factory implements Factory<KmhDigitalStatementViewModel> {
  /**
   * Supplies the SavedStateHandle for the view model. Like the other four providers, it is read
   * only inside get, never at construction.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhDigitalStatementConstantsUseCase> constantsUseCaseProvider;

  public final Provider<KmhDigitalStatementConfirmationUseCase> confirmationUseCaseProvider;

  public final Provider<KmhSettingsUpdateUseCase> settingsUpdateUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public KmhDigitalStatementViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhDigitalStatementConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhDigitalStatementConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhSettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.confirmationUseCaseProvider = confirmationUseCaseProvider;
    this.settingsUpdateUseCaseProvider = settingsUpdateUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public KmhDigitalStatementViewModel get() {
    // Argument order must match newInstance and the constructor: saved state, constants use case,
    // confirmation use case, settings update use case, auto refresh manager. Each call to get
    // produces a new view model.
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), confirmationUseCaseProvider.get(), settingsUpdateUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  /**
   * Static entry point used by the graph; it is equivalent to the constructor and does no checking
   * of the providers.
   */
  public static KmhDigitalStatementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhDigitalStatementConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhDigitalStatementConfirmationUseCase> confirmationUseCaseProvider,
      Provider<KmhSettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new KmhDigitalStatementViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, confirmationUseCaseProvider, settingsUpdateUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without going through
   * providers. get delegates here.
   */
  public static KmhDigitalStatementViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhDigitalStatementConstantsUseCase constantsUseCase,
      KmhDigitalStatementConfirmationUseCase confirmationUseCase,
      KmhSettingsUpdateUseCase settingsUpdateUseCase, AutoRefreshManager autoRefreshManager) {
    return new KmhDigitalStatementViewModel(savedStateHandle, constantsUseCase, confirmationUseCase, settingsUpdateUseCase, autoRefreshManager);
  }
}
