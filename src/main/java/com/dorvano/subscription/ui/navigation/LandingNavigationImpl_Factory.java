/*
 * Builds LandingNavigationImpl from an Android Context taken from a Provider on each get call;
 * create makes a new factory per provider, and newInstance accepts a Context directly.
 */
package com.dorvano.subscription.ui.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class LandingNavigationImpl_Factory implements Factory<LandingNavigationImpl> {
  public final Provider<Context> contextProvider;

  public LandingNavigationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LandingNavigationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LandingNavigationImpl_Factory create(Provider<Context> contextProvider) {
    return new LandingNavigationImpl_Factory(contextProvider);
  }

  public static LandingNavigationImpl newInstance(Context context) {
    return new LandingNavigationImpl(context);
  }
}
