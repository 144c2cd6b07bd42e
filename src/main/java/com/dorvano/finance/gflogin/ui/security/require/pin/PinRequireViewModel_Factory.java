/*
 * Builds PinRequireViewModel from three providers: an auth manager, a message box store and an
 * upgrade-session use case. get resolves each provider on every call and passes the values to
 * newInstance. newInstance invokes the constructor in that same argument order. create is the
 * static way to build the factory itself from the three providers.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;
import com.dorvano.finance.gflogin.domain.usecase.auth.UpgradeSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinRequireViewModel_Factory implements Factory<PinRequireViewModel> {
   /**
    * These are stored as providers rather than instances, so dependencies are resolved only when
    * get runs, not when the factory is built.
    */
   public final Provider<GFCommonBankContainer.AuthManager> authManagerProvider;

   public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

   public final Provider<UpgradeSessionUseCase> upgradeSessionUseCaseProvider;

   public PinRequireViewModel_Factory(Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
       Provider<GFMessageBoxStore> messageBoxStoreProvider,
       Provider<UpgradeSessionUseCase> upgradeSessionUseCaseProvider) {
     this.authManagerProvider = authManagerProvider;
     this.messageBoxStoreProvider = messageBoxStoreProvider;
     this.upgradeSessionUseCaseProvider = upgradeSessionUseCaseProvider;
   }

   @Override
   public PinRequireViewModel get() {
     // Each call queries all three providers in constructor order. Whether a call gets a new or a
     // shared object depends on how each binding is scoped.
     return newInstance(authManagerProvider.get(), messageBoxStoreProvider.get(), upgradeSessionUseCaseProvider.get());
   }

   public static PinRequireViewModel_Factory create(
       Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
       Provider<GFMessageBoxStore> messageBoxStoreProvider,
       Provider<UpgradeSessionUseCase> upgradeSessionUseCaseProvider) {
     return new PinRequireViewModel_Factory(authManagerProvider, messageBoxStoreProvider, upgradeSessionUseCaseProvider);
   }

   /**
    * Constructs the view model directly from dependencies that are already resolved, without
    * needing a factory instance.
    */
   public static PinRequireViewModel newInstance(GFCommonBankContainer.AuthManager authManager,
       GFMessageBoxStore messageBoxStore, UpgradeSessionUseCase upgradeSessionUseCase) {
     return new PinRequireViewModel(authManager, messageBoxStore, upgradeSessionUseCase);
   }
}
