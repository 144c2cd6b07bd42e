/*
 * Builds SessionManagerImpl from four dependencies: a storage manager, a token provider, a bank
 * container and a set of SessionDependant objects. Each dependency has its own provider, kept in a
 * public final field. get() asks all four for a value and passes them, in the same order, to
 * newInstance, which is the only place the constructor is called. The set arrives as a single
 * argument fetched once per get() call.
 */
package com.dorvano.finance.gfbase.impl.manager;

import com.dorvano.finance.gfbase.manager.GFTokenProvider;
import com.dorvano.finance.gfcore.commons.SessionDependant;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public final Provider<GFTokenProvider> tokenProvider;

  public final Provider<com.dorvano.finance.gfbank.manager.GFCommonBankContainer> bankManagerProvider;

  // Provides the whole set of session dependants at once rather than one provider per element. An
  // empty set is passed to the manager as it is.
  public final Provider<Set<SessionDependant>> sessionDependantsProvider;

  public SessionManagerImpl_Factory(Provider<GFStorageManager> storageManagerProvider,
      Provider<GFTokenProvider> tokenProvider,
      Provider<com.dorvano.finance.gfbank.manager.GFCommonBankContainer> bankManagerProvider,
      Provider<Set<SessionDependant>> sessionDependantsProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.tokenProvider = tokenProvider;
    this.bankManagerProvider = bankManagerProvider;
    this.sessionDependantsProvider = sessionDependantsProvider;
  }

  // Each call yields a new manager. Reuse under the Singleton scope has to be applied around this
  // factory.
  @Override
  public SessionManagerImpl get() {
    return newInstance(storageManagerProvider.get(), tokenProvider.get(), bankManagerProvider.get(), sessionDependantsProvider.get());
  }

  public static SessionManagerImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider,
      Provider<GFTokenProvider> tokenProvider,
      Provider<com.dorvano.finance.gfbank.manager.GFCommonBankContainer> bankManagerProvider,
      Provider<Set<SessionDependant>> sessionDependantsProvider) {
    return new SessionManagerImpl_Factory(storageManagerProvider, tokenProvider, bankManagerProvider, sessionDependantsProvider);
  }

  public static SessionManagerImpl newInstance(GFStorageManager storageManager,
      GFTokenProvider tokenProvider,
      com.dorvano.finance.gfbank.manager.GFCommonBankContainer bankManager,
      Set<SessionDependant> sessionDependants) {
    return new SessionManagerImpl(storageManager, tokenProvider, bankManager, sessionDependants);
  }
}
