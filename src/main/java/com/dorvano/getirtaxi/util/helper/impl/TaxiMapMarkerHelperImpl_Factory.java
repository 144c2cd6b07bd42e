/*
 * Builds TaxiMapMarkerHelperImpl objects for Dagger from a Context provider; each get() pulls a
 * context and passes it to newInstance, which calls the constructor.
 */
package com.dorvano.getirtaxi.util.helper.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TaxiMapMarkerHelperImpl_Factory implements Factory<TaxiMapMarkerHelperImpl> {
  /**
   * Yields the qualified application context, resolved once per get().
   */
  public final Provider<Context> contextProvider;

  public TaxiMapMarkerHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaxiMapMarkerHelperImpl get() {
    // A new helper per call, each given the context the provider returns.
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap the context provider.
   */
  public static TaxiMapMarkerHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new TaxiMapMarkerHelperImpl_Factory(contextProvider);
  }

  public static TaxiMapMarkerHelperImpl newInstance(Context context) {
    return new TaxiMapMarkerHelperImpl(context);
  }
}
