/*
 * Builds PinExpireViewModel from two providers, one for the auth manager and one for the message
 * box store. Each get call pulls a value from both providers and hands them to newInstance, so
 * sharing depends on the providers' scoping. create wraps the providers in a new factory, and
 * newInstance constructs the view model from values already in hand.
 */
package com.dorvano.finance.gflogin.ui.security.pin.expire;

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
public final class PinExpireViewModel_Factory implements Factory<PinExpireViewModel> {
  /**
   * Both fields are kept as raw providers, so get casts each result back to its declared type.
   */
  public final Provider authManagerProvider;

  public final Provider messageBoxStoreProvider;

  public PinExpireViewModel_Factory(Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.authManagerProvider = authManagerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public PinExpireViewModel get() {
    return newInstance((GFCommonBankContainer.AuthManager) authManagerProvider.get(),
        (GFMessageBoxStore) messageBoxStoreProvider.get());
  }

  public static PinExpireViewModel_Factory create(
      Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new PinExpireViewModel_Factory(authManagerProvider, messageBoxStoreProvider);
  }

  public static PinExpireViewModel newInstance(GFCommonBankContainer.AuthManager authManager,
      GFMessageBoxStore messageBoxStore) {
    return new PinExpireViewModel(authManager, messageBoxStore);
  }
}
