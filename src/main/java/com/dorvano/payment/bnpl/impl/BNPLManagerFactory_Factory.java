/*
 * Supplies BNPLManagerFactory objects to the dependency graph. Each get() reads a Context and then
 * a LanguageHelper from the two providers and passes them to newInstance, which calls the
 * constructor, so every get() call builds a new object. create only wraps the providers into a
 * factory, while newInstance builds an object from values the caller already holds.
 */
package com.dorvano.payment.bnpl.impl;

import android.content.Context;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLManagerFactory_Factory implements Factory<BNPLManagerFactory> {
  /**
   * Read once per get() call; the value becomes the constructor's first argument.
   */
  public final Provider<Context> contextProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public BNPLManagerFactory_Factory(Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public BNPLManagerFactory get() {
    return newInstance(contextProvider.get(), languageHelperProvider.get());
  }

  public static BNPLManagerFactory_Factory create(Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new BNPLManagerFactory_Factory(contextProvider, languageHelperProvider);
  }

  public static BNPLManagerFactory newInstance(Context context, LanguageHelper languageHelper) {
    return new BNPLManagerFactory(context, languageHelper);
  }
}
