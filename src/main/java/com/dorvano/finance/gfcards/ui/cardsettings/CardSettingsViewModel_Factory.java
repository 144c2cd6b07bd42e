/*
 * Dagger factory for CardSettingsViewModel, which takes a SavedStateHandle, three card use cases
 * and the auto-refresh manager. The constructor and create only store the five providers. get
 * draws one value from each provider, in the order of the constructor's arguments, and passes them
 * to newInstance, which calls the view model's constructor. Nothing is cached, so each get returns
 * a new view model.
 */
package com.dorvano.finance.gfcards.ui.cardsettings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfcards.domain.usecase.CardSettingMenusUseCase;
import com.dorvano.finance.gfcards.domain.usecase.ChangeCardStatusFFUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SaveCardPermissionFFUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardSettingsViewModel_Factory implements Factory<CardSettingsViewModel> {
  // Hilt binds SavedStateHandle in its view model component, which is also where
  // CardSettingsViewModel_HiltModules.BindsModule is installed.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CardSettingMenusUseCase> cardSettingMenusUseCaseProvider;

  public final Provider<SaveCardPermissionFFUseCase> saveCardPermissionFFUseCaseProvider;

  public final Provider<ChangeCardStatusFFUseCase> changeCardStatusFFUseCaseProvider;

  // The AutoRefreshManager type is also injected into CardSettingsFragment; whether both receive
  // one instance depends on how that type is scoped.
  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public CardSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingMenusUseCase> cardSettingMenusUseCaseProvider,
      Provider<SaveCardPermissionFFUseCase> saveCardPermissionFFUseCaseProvider,
      Provider<ChangeCardStatusFFUseCase> changeCardStatusFFUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardSettingMenusUseCaseProvider = cardSettingMenusUseCaseProvider;
    this.saveCardPermissionFFUseCaseProvider = saveCardPermissionFFUseCaseProvider;
    this.changeCardStatusFFUseCaseProvider = changeCardStatusFFUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public CardSettingsViewModel get() {
    // The arguments must follow newInstance's parameter order. All five types differ, so a
    // mismatch fails to compile rather than silently swapping values.
    return newInstance(savedStateHandleProvider.get(), cardSettingMenusUseCaseProvider.get(), saveCardPermissionFFUseCaseProvider.get(), changeCardStatusFFUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static CardSettingsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CardSettingMenusUseCase> cardSettingMenusUseCaseProvider,
      Provider<SaveCardPermissionFFUseCase> saveCardPermissionFFUseCaseProvider,
      Provider<ChangeCardStatusFFUseCase> changeCardStatusFFUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new CardSettingsViewModel_Factory(savedStateHandleProvider, cardSettingMenusUseCaseProvider, saveCardPermissionFFUseCaseProvider, changeCardStatusFFUseCaseProvider, autoRefreshManagerProvider);
  }

  // A plain constructor call with no providers involved; a caller holding all five dependencies
  // can build the view model directly.
  public static CardSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      CardSettingMenusUseCase cardSettingMenusUseCase,
      SaveCardPermissionFFUseCase saveCardPermissionFFUseCase,
      ChangeCardStatusFFUseCase changeCardStatusFFUseCase, AutoRefreshManager autoRefreshManager) {
    return new CardSettingsViewModel(savedStateHandle, cardSettingMenusUseCase, saveCardPermissionFFUseCase, changeCardStatusFFUseCase, autoRefreshManager);
  }
}
