/*
 * Builds PinDefineViewModel from two providers, one for the auth manager and one for the message
 * box store. get pulls a fresh value from each provider on every call and passes both to
 * newInstance, so whether instances are shared depends on how those providers are scoped. create
 * builds the factory, and newInstance builds the view model directly from ready values.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinDefineViewModel_Factory implements Factory<PinDefineViewModel> {
  /**
   * Both fields are stored without type parameters, so get casts each provided value back to its
   * expected type.
   */
  public final Provider authManagerProvider;

  public final Provider messageBoxStoreProvider;

  public PinDefineViewModel_Factory(
      Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.authManagerProvider = authManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public PinDefineViewModel get() {
    return newInstance((GFCommonBankContainer.AuthManager) authManagerProvider.get(),
        (GFMessageBoxStore) messageBoxStoreProvider.get());
  }

  public static PinDefineViewModel_Factory create(
      Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new PinDefineViewModel_Factory(authManagerProvider, messageBoxStoreProvider);
  }

  public static PinDefineViewModel newInstance(GFCommonBankContainer.AuthManager authManager,
      GFMessageBoxStore messageBoxStore) {
    return new PinDefineViewModel(authManager, messageBoxStore);
  }
}
