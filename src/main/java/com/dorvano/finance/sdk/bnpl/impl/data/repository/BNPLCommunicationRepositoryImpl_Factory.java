/*
 * Produces BNPLCommunicationRepositoryImpl by combining three dependencies fetched from providers
 * on each get(): the communication data source, the BNPL session manager and the language manager.
 * It is the only repository factory in this package that consumes BNPLCommunicationDataSource.
 * Like the manager factory, it also takes the language manager. The factory holds nothing but the
 * three providers, so repeated get() calls are independent of one another.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository;

import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager;
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLCommunicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the repository is unscoped and none of its dependencies
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLCommunicationRepositoryImpl_Factory implements Factory<BNPLCommunicationRepositoryImpl> {
  public final Provider<BNPLCommunicationDataSource> communicationDataSourceProvider;

  // This field takes the BNPL-specific session manager, as the init and update-view repository
  // factories do, not the general SessionManager.
  public final Provider<BNPLSessionManager> sessionManagerProvider;

  public final Provider<GFLanguageManager> languageManagerProvider;

  public BNPLCommunicationRepositoryImpl_Factory(
      Provider<BNPLCommunicationDataSource> communicationDataSourceProvider,
      Provider<BNPLSessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    this.communicationDataSourceProvider = communicationDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public BNPLCommunicationRepositoryImpl get() {
    // Providers are queried in the order data source, session manager, language manager. This
    // repeats on every call, so two repositories from this factory share a session manager only if
    // that provider hands back the same object.
    return newInstance(communicationDataSourceProvider.get(), sessionManagerProvider.get(), languageManagerProvider.get());
  }

  public static BNPLCommunicationRepositoryImpl_Factory create(
      Provider<BNPLCommunicationDataSource> communicationDataSourceProvider,
      Provider<BNPLSessionManager> sessionManagerProvider,
      Provider<GFLanguageManager> languageManagerProvider) {
    return new BNPLCommunicationRepositoryImpl_Factory(communicationDataSourceProvider, sessionManagerProvider, languageManagerProvider);
  }

  // Argument order matches the BNPLCommunicationRepositoryImpl constructor. Reordering here
  // without changing get() would pass values to the wrong parameters where their types allow it.
  public static BNPLCommunicationRepositoryImpl newInstance(
      BNPLCommunicationDataSource communicationDataSource, BNPLSessionManager sessionManager,
      GFLanguageManager languageManager) {
    return new BNPLCommunicationRepositoryImpl(communicationDataSource, sessionManager, languageManager);
  }
}
