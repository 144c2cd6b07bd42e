/*
 * Dagger factory for MoovNavigatorImpl, built from an activity Context and a MoovAppTempBridge.
 * get resolves both providers in that order and forwards them to newInstance, which calls the
 * constructor, so each get yields a new navigator.
 */
package com.dorvano.getirmoov.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records an activity scope for the binding and the ActivityContext qualifier on the
 * Context argument. The factory itself does no caching, so reusing one navigator per activity
 * depends on how the binding is wired around it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MoovNavigatorImpl_Factory implements Factory<MoovNavigatorImpl> {
  private final Provider<Context> activityContextProvider;

  private final Provider<MoovAppTempBridge> bridgeProvider;

  public MoovNavigatorImpl_Factory(Provider<Context> activityContextProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    this.activityContextProvider = activityContextProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public MoovNavigatorImpl get() {
    return newInstance(activityContextProvider.get(), bridgeProvider.get());
  }

  public static MoovNavigatorImpl_Factory create(Provider<Context> activityContextProvider,
      Provider<MoovAppTempBridge> bridgeProvider) {
    return new MoovNavigatorImpl_Factory(activityContextProvider, bridgeProvider);
  }

  public static MoovNavigatorImpl newInstance(Context activityContext,
      MoovAppTempBridge bridge) {
    return new MoovNavigatorImpl(activityContext, bridge);
  }
}
