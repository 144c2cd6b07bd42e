/*
 * Builds a GFAuthManagerImpl from two dependencies: the bank provider manager and the user-based
 * token manager, which is declared as a nested type of GFCommonBankContainer. get() resolves both
 * providers, the bank provider manager first. newInstance() then passes them to the constructor in
 * that same order.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-retained scope means the auth manager is shared within one such component, while each
 * direct get() builds a separate manager.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFAuthManagerImpl_Factory implements Factory<GFAuthManagerImpl> {
  public final Provider<GFBankProviderManager> bankProviderManagerProvider;

  /**
   * This is typed by the nested type rather than by a concrete class, so whichever class the graph
   * binds to that type is what the auth manager receives.
   */
  public final Provider<GFCommonBankContainer.GFUserBasedTokenManager> userBasedTokenManagerProvider;

  public GFAuthManagerImpl_Factory(Provider<GFBankProviderManager> bankProviderManagerProvider,
      Provider<GFCommonBankContainer.GFUserBasedTokenManager> userBasedTokenManagerProvider) {
    this.bankProviderManagerProvider = bankProviderManagerProvider;
    this.userBasedTokenManagerProvider = userBasedTokenManagerProvider;
  }

  @Override
  public GFAuthManagerImpl get() {
    return newInstance(bankProviderManagerProvider.get(), userBasedTokenManagerProvider.get());
  }

  public static GFAuthManagerImpl_Factory create(
      Provider<GFBankProviderManager> bankProviderManagerProvider,
      Provider<GFCommonBankContainer.GFUserBasedTokenManager> userBasedTokenManagerProvider) {
    return new GFAuthManagerImpl_Factory(bankProviderManagerProvider, userBasedTokenManagerProvider);
  }

  /**
   * Lets code outside Dagger build the auth manager from instances it already holds.
   */
  public static GFAuthManagerImpl newInstance(GFBankProviderManager bankProviderManager,
      GFCommonBankContainer.GFUserBasedTokenManager userBasedTokenManager) {
    return new GFAuthManagerImpl(bankProviderManager, userBasedTokenManager);
  }
}
