/*
 * Builds DebugPreferencesRepositoryImpl objects from a Context taken from its provider on each
 * get() call; the class-level qualifier marks which Context binding that provider stands for.
 */
package com.dorvano.moov.profile.impl.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier means contextProvider yields the application context rather
 * than an activity's, so the repository does not hold on to a short-lived screen.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DebugPreferencesRepositoryImpl_Factory implements Factory<DebugPreferencesRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public DebugPreferencesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferencesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DebugPreferencesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new DebugPreferencesRepositoryImpl_Factory(contextProvider);
  }

  public static DebugPreferencesRepositoryImpl newInstance(Context context) {
    return new DebugPreferencesRepositoryImpl(context);
  }
}
