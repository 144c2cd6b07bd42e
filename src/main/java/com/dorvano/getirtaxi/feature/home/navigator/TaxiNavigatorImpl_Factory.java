/*
 * Builds TaxiNavigatorImpl objects for injection. The factory keeps a provider of the Context
 * marked with Hilt's ActivityContext qualifier, and each get() passes that Context to newInstance,
 * which calls the constructor.
 */
package com.dorvano.getirtaxi.feature.home.navigator;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class TaxiNavigatorImpl_Factory implements Factory<TaxiNavigatorImpl> {
  public final Provider<Context> contextProvider;

  public TaxiNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaxiNavigatorImpl get() {
    // Nothing is cached here, so each call builds a new navigator with whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static TaxiNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new TaxiNavigatorImpl_Factory(contextProvider);
  }

  public static TaxiNavigatorImpl newInstance(Context context) {
    return new TaxiNavigatorImpl(context);
  }
}
