package com.dorvano.payment.bnpl.di;

import android.content.Context;

import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Delegates to provideManagerFactory on BNPLProvidesModule.INSTANCE. With no scope, each request
 * calls that method again with the application context and the current LanguageHelper.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BNPLProvidesModule_ProvideManagerFactoryFactory implements Factory<BNPLManagerFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public BNPLProvidesModule_ProvideManagerFactoryFactory(
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public BNPLManagerFactory get() {
    return provideManagerFactory(contextProvider.get(), languageHelperProvider.get());
  }

  public static BNPLProvidesModule_ProvideManagerFactoryFactory create(
      Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new BNPLProvidesModule_ProvideManagerFactoryFactory(contextProvider, languageHelperProvider);
  }

  public static BNPLManagerFactory provideManagerFactory(Context context,
      LanguageHelper languageHelper) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before it reaches callers. Keep that
    // wrapping if the module call changes.
    return Preconditions.checkNotNullFromProvides(BNPLProvidesModule.INSTANCE.provideManagerFactory(context, languageHelper));
  }
}
