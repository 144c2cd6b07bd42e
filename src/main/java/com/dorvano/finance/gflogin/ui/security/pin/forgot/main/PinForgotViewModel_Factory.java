/*
 * Builds PinForgotViewModel instances for Dagger from four providers, kept in the constructor's
 * argument order. create wraps the providers in a factory. get pulls one value from each provider
 * and passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready values.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gflogin.domain.usecase.legacy.CompleteGenericUseCase;
import com.dorvano.finance.gflogin.domain.usecase.legacy.PasswordTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries no scope, so every get call makes a new view model and asks each provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinForgotViewModel_Factory implements Factory<PinForgotViewModel> {
  public final Provider<GFCommonBankContainer.PinManager> pinManagerProvider;

  public final Provider<PasswordTokenUseCase> passwordTokenUseCaseProvider;

  public final Provider<CompleteGenericUseCase> completeGenericUseCaseProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public PinForgotViewModel_Factory(Provider<GFCommonBankContainer.PinManager> pinManagerProvider,
      Provider<PasswordTokenUseCase> passwordTokenUseCaseProvider,
      Provider<CompleteGenericUseCase> completeGenericUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.pinManagerProvider = pinManagerProvider;
    this.passwordTokenUseCaseProvider = passwordTokenUseCaseProvider;
    this.completeGenericUseCaseProvider = completeGenericUseCaseProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public PinForgotViewModel get() {
    // Providers are asked left to right in argument order: pin manager, password token use case,
    // complete generic use case, message box store. Whether each returns a shared or a fresh
    // object depends on its own binding.
    return newInstance(pinManagerProvider.get(), passwordTokenUseCaseProvider.get(), completeGenericUseCaseProvider.get(), messageBoxStoreProvider.get());
  }

  public static PinForgotViewModel_Factory create(
      Provider<GFCommonBankContainer.PinManager> pinManagerProvider,
      Provider<PasswordTokenUseCase> passwordTokenUseCaseProvider,
      Provider<CompleteGenericUseCase> completeGenericUseCaseProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new PinForgotViewModel_Factory(pinManagerProvider, passwordTokenUseCaseProvider, completeGenericUseCaseProvider, messageBoxStoreProvider);
  }

  /**
   * Takes ready values rather than providers and passes them to the constructor unchecked.
   */
  public static PinForgotViewModel newInstance(GFCommonBankContainer.PinManager pinManager,
      PasswordTokenUseCase passwordTokenUseCase, CompleteGenericUseCase completeGenericUseCase,
      GFMessageBoxStore messageBoxStore) {
    return new PinForgotViewModel(pinManager, passwordTokenUseCase, completeGenericUseCase, messageBoxStore);
  }
}
