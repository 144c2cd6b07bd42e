/*
 * Builds UnRegisteredLoginViewModel for Dagger from three providers: the auth manager, the common
 * bank container and the message box store. The constructor only stores the providers. Each get
 * call reads every provider at that moment and passes the values to newInstance in constructor
 * order. create and newInstance are static, so callers can build the factory, or the view model
 * directly, without this class holding any other state.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnRegisteredLoginViewModel_Factory implements Factory<UnRegisteredLoginViewModel> {
  public final Provider<GFCommonBankContainer.AuthManager> authManagerProvider;

  public final Provider<GFCommonBankContainer> containerProvider;

  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public UnRegisteredLoginViewModel_Factory(Provider<GFCommonBankContainer.AuthManager> authManagerProvider,
      Provider<GFCommonBankContainer> containerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.authManagerProvider = authManagerProvider;
    this.containerProvider = containerProvider;
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public UnRegisteredLoginViewModel get() {
    // Providers are read on every call and nothing is cached here, so whether two view models
    // share a dependency depends only on each provider.
    return newInstance(authManagerProvider.get(), containerProvider.get(), messageBoxStoreProvider.get());
  }

  public static UnRegisteredLoginViewModel_Factory create(
      Provider<GFCommonBankContainer.AuthManager> authManagerProvider, Provider<GFCommonBankContainer> containerProvider,
      Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new UnRegisteredLoginViewModel_Factory(authManagerProvider, containerProvider, messageBoxStoreProvider);
  }

  // Argument order must match the UnRegisteredLoginViewModel constructor: auth manager, container,
  // message box store.
  public static UnRegisteredLoginViewModel newInstance(GFCommonBankContainer.AuthManager authManager,
      GFCommonBankContainer container, GFMessageBoxStore messageBoxStore) {
    return new UnRegisteredLoginViewModel(authManager, container, messageBoxStore);
  }
}
