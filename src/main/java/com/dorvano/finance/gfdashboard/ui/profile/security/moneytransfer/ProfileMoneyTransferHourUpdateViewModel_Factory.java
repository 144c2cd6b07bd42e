/*
 * Builds ProfileMoneyTransferHourUpdateViewModel from three providers: the SavedStateHandle, the
 * text manager and the security settings update use case. get() pulls one value from each
 * provider, in that order, and passes them to newInstance, so every call returns a separate view
 * model. create only stores the providers, and newInstance builds the view model from values
 * already in hand, with no provider involved.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update.ProfileSecuritySettingsUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileMoneyTransferHourUpdateViewModel_Factory implements Factory<ProfileMoneyTransferHourUpdateViewModel> {
   /**
    * Supplies the saved state for the view model being built; it is read again on each get().
    */
   public final Provider<SavedStateHandle> savedStateHandleProvider;

   /**
    * Supplies the text manager handed to each new view model.
    */
   public final Provider<GFTextManager> textManagerProvider;

   /**
    * Supplies the use case that carries out security settings updates.
    */
   public final Provider<ProfileSecuritySettingsUpdateUseCase> updateUseCaseProvider;

   public ProfileMoneyTransferHourUpdateViewModel_Factory(
       Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<GFTextManager> textManagerProvider,
       Provider<ProfileSecuritySettingsUpdateUseCase> updateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public ProfileMoneyTransferHourUpdateViewModel get() {
    // The order of arguments must match the view model constructor: state handle, text manager,
    // update use case.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), updateUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving any of them; nothing is resolved until get() is called.
   */
  public static ProfileMoneyTransferHourUpdateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProfileSecuritySettingsUpdateUseCase> updateUseCaseProvider) {
    return new ProfileMoneyTransferHourUpdateViewModel_Factory(savedStateHandleProvider, textManagerProvider, updateUseCaseProvider);
  }

  public static ProfileMoneyTransferHourUpdateViewModel newInstance(
      SavedStateHandle stateHandle, GFTextManager textManager,
      ProfileSecuritySettingsUpdateUseCase updateUseCase) {
    return new ProfileMoneyTransferHourUpdateViewModel(stateHandle, textManager, updateUseCase);
  }
}
