/*
 * Supplies BrazeHelperImpl instances from a single Context provider, which each get call resolves
 * before passing the value to newInstance. The qualifier metadata marks that Context as the
 * application context, so the helper is built with it rather than with an activity's.
 */
package com.dorvano.core.util.helper.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BrazeHelperImpl_Factory implements Factory<BrazeHelperImpl> {
  public final Provider<Context> contextProvider;

  public BrazeHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Each call returns a new factory around the given provider.
   */
  public static BrazeHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new BrazeHelperImpl_Factory(contextProvider);
  }

  public static BrazeHelperImpl newInstance(Context context) {
    return new BrazeHelperImpl(context);
  }
}
