/*
 * Builds BNPLSessionManager objects for Dagger. The factory keeps one javax.inject Provider for
 * each of the seven constructor dependencies. On every get() it takes one value from each Provider
 * and passes all seven to the BNPLSessionManager constructor through newInstance. create wraps a
 * set of providers into a factory, and newInstance builds the manager straight from objects the
 * caller has already resolved. The providers are the only state the factory holds.
 */
package com.dorvano.finance.sdk.bnpl.impl.core;

import android.content.Context;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.GFTokenProvider;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.init.GetirFinanceInitRepository;
import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLTokenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records a Singleton scope and the Hilt ApplicationContext qualifier for the Context
 * argument. Nothing in this class caches a result, though, so each get() builds a new
 * BNPLSessionManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLSessionManager_Factory implements Factory<BNPLSessionManager> {
  // Holding a Provider rather than a Context means the lookup happens when get() runs, not when
  // the factory is constructed.
  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFTokenProvider> tokenProvider;

  public final Provider<BNPLTokenDataSource> tokenDataSourceProvider;

  public final Provider<GetirFinanceInitRepository> initRepositoryProvider;

  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public BNPLSessionManager_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTokenProvider> tokenProvider,
      Provider<BNPLTokenDataSource> tokenDataSourceProvider,
      Provider<GetirFinanceInitRepository> initRepositoryProvider,
      Provider<GFCommonBankContainer> bankContainerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    // The providers are stored without null checks. A null provider only fails later, as a
    // NullPointerException inside get().
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenProvider = tokenProvider;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    this.initRepositoryProvider = initRepositoryProvider;
    this.bankContainerProvider = bankContainerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public BNPLSessionManager get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // context first and language manager last. If any provider throws, the later ones are never
    // called and no manager is built.
    return newInstance(contextProvider.get(), sessionManagerProvider.get(), tokenProvider.get(), tokenDataSourceProvider.get(), initRepositoryProvider.get(), bankContainerProvider.get(), languageManagerProvider.get());
  }

  public static BNPLSessionManager_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<GFTokenProvider> tokenProvider,
      Provider<BNPLTokenDataSource> tokenDataSourceProvider,
      Provider<GetirFinanceInitRepository> initRepositoryProvider,
      Provider<GFCommonBankContainer> bankContainerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    return new BNPLSessionManager_Factory(contextProvider, sessionManagerProvider, tokenProvider, tokenDataSourceProvider, initRepositoryProvider, bankContainerProvider, languageManagerProvider);
  }

  // The parameter order here must match the BNPLSessionManager constructor, and get() passes its
  // values in this same order.
  public static BNPLSessionManager newInstance(Context context, SessionManager sessionManager,
      GFTokenProvider tokenProvider, BNPLTokenDataSource tokenDataSource,
      GetirFinanceInitRepository initRepository, GFCommonBankContainer bankContainer,
      GFLanguageManager languageManager) {
    return new BNPLSessionManager(context, sessionManager, tokenProvider, tokenDataSource, initRepository, bankContainer, languageManager);
  }
}
