/*
 * Builds PasswordSettingViewModel instances for Dagger. The constructor and create store one
 * provider per constructor argument. Each get call reads all four providers in constructor order
 * and passes the values to newInstance, which calls the constructor. Nothing is cached here, so
 * whether the view model shares dependencies with other objects depends on the bindings behind the
 * providers.
 */
package com.dorvano.finance.gfdob.presentation.password;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gfdob.domain.usecase.DecidePhaseUseCase;
import com.dorvano.finance.gfdob.domain.usecase.DobActivationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordSettingViewModel_Factory implements Factory<PasswordSettingViewModel> {
  public final Provider<DobActivationUseCase> dobActivationUseCaseProvider;

  public final Provider<GFCommonBankContainer.DobManager> dobManagerProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public final Provider<DecidePhaseUseCase> decidePhaseUseCaseProvider;

  public PasswordSettingViewModel_Factory(
      Provider<DobActivationUseCase> dobActivationUseCaseProvider,
      Provider<GFCommonBankContainer.DobManager> dobManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider,
      Provider<DecidePhaseUseCase> decidePhaseUseCaseProvider) {
    this.dobActivationUseCaseProvider = dobActivationUseCaseProvider;
    this.dobManagerProvider = dobManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
    this.decidePhaseUseCaseProvider = decidePhaseUseCaseProvider;
  }

  @Override
  public PasswordSettingViewModel get() {
    // Every provider is read afresh on each call, so building one view model costs four dependency
    // lookups.
    return newInstance(dobActivationUseCaseProvider.get(), dobManagerProvider.get(), messageBoxStoreProvider.get(), decidePhaseUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same argument order.
   */
  public static PasswordSettingViewModel_Factory create(
      Provider<DobActivationUseCase> dobActivationUseCaseProvider,
      Provider<GFCommonBankContainer.DobManager> dobManagerProvider, Provider<GFMessageBoxStore> messageBoxStoreProvider,
      Provider<DecidePhaseUseCase> decidePhaseUseCaseProvider) {
    return new PasswordSettingViewModel_Factory(dobActivationUseCaseProvider, dobManagerProvider, messageBoxStoreProvider, decidePhaseUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without a factory
   * instance.
   */
  public static PasswordSettingViewModel newInstance(DobActivationUseCase dobActivationUseCase,
      GFCommonBankContainer.DobManager dobManager, GFMessageBoxStore messageBoxStore,
      DecidePhaseUseCase decidePhaseUseCase) {
    return new PasswordSettingViewModel(dobActivationUseCase, dobManager, messageBoxStore, decidePhaseUseCase);
  }
}
