/*
 * Builds a GFCountryPickerManagerImpl from an Android Context for dependency injection. create
 * wraps the context provider, and get resolves it and passes the Context through newInstance to
 * the constructor.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata. get itself builds a new manager on every call,
 * so any single shared instance must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GFCountryPickerManagerImpl_Factory implements Factory<GFCountryPickerManagerImpl> {
  /**
   * The metadata marks this Context as the one bound under the ApplicationContext qualifier.
   */
  public final Provider<Context> contextProvider;

  public GFCountryPickerManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GFCountryPickerManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GFCountryPickerManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new GFCountryPickerManagerImpl_Factory(contextProvider);
  }

  public static GFCountryPickerManagerImpl newInstance(Context context) {
    return new GFCountryPickerManagerImpl(context);
  }
}
