/*
 * Produces GFBNPLManagerImpl instances. Each get() resolves six dependencies from stored
 * providers: four BNPL repositories (init, check-amount, check-transaction and update-view), the
 * BNPL session manager and the language manager. create assembles the factory from providers.
 * newInstance builds the manager directly from ready objects, and get() delegates to it. Apart
 * from the six providers, no state is kept between calls.
 */
package com.dorvano.finance.sdk.bnpl.impl.core;

import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckAmountRepository;
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCheckTransactionRepository;
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLInitRepository;
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLUpdateViewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata. get() still constructs a fresh GFBNPLManagerImpl
 * every time. The empty QualifierMetadata shows that none of the six dependencies is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GFBNPLManagerImpl_Factory implements Factory<GFBNPLManagerImpl> {
  public final Provider<BNPLInitRepository> initRepositoryProvider;

  public final Provider<BNPLCheckAmountRepository> checkAmountRepositoryProvider;

  public final Provider<BNPLCheckTransactionRepository> checkTransactionRepositoryProvider;

  public final Provider<BNPLUpdateViewRepository> updateViewRepositoryProvider;

  // This field is typed to BNPLSessionManager, not the general SessionManager, so the manager
  // receives the BNPL-specific session object.
  public final Provider<BNPLSessionManager> sessionManagerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public GFBNPLManagerImpl_Factory(Provider<BNPLInitRepository> initRepositoryProvider,
      Provider<BNPLCheckAmountRepository> checkAmountRepositoryProvider,
      Provider<BNPLCheckTransactionRepository> checkTransactionRepositoryProvider,
      Provider<BNPLUpdateViewRepository> updateViewRepositoryProvider,
      Provider<BNPLSessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    // Each field is assigned from the matching constructor parameter. Swapping two of them would
    // be caught by the compiler only where the Provider types differ.
    this.initRepositoryProvider = initRepositoryProvider;
    this.checkAmountRepositoryProvider = checkAmountRepositoryProvider;
    this.checkTransactionRepositoryProvider = checkTransactionRepositoryProvider;
    this.updateViewRepositoryProvider = updateViewRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public GFBNPLManagerImpl get() {
    // Providers are called in parameter order, from the init repository through to the language
    // manager. An exception from any of them stops construction before GFBNPLManagerImpl's
    // constructor runs.
    return newInstance(initRepositoryProvider.get(), checkAmountRepositoryProvider.get(), checkTransactionRepositoryProvider.get(), updateViewRepositoryProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get());
  }

  public static GFBNPLManagerImpl_Factory create(
      Provider<BNPLInitRepository> initRepositoryProvider,
      Provider<BNPLCheckAmountRepository> checkAmountRepositoryProvider,
      Provider<BNPLCheckTransactionRepository> checkTransactionRepositoryProvider,
      Provider<BNPLUpdateViewRepository> updateViewRepositoryProvider,
      Provider<BNPLSessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    return new GFBNPLManagerImpl_Factory(initRepositoryProvider, checkAmountRepositoryProvider, checkTransactionRepositoryProvider, updateViewRepositoryProvider, sessionManagerProvider, languageManagerProvider);
  }

  // This signature mirrors the GFBNPLManagerImpl constructor one to one, and get() relies on that
  // order when it forwards the resolved values.
  public static GFBNPLManagerImpl newInstance(BNPLInitRepository initRepository,
      BNPLCheckAmountRepository checkAmountRepository,
      BNPLCheckTransactionRepository checkTransactionRepository,
      BNPLUpdateViewRepository updateViewRepository, BNPLSessionManager sessionManager,
      GFLanguageManager languageManager) {
    return new GFBNPLManagerImpl(initRepository, checkAmountRepository, checkTransactionRepository, updateViewRepository, sessionManager, languageManager);
  }
}
