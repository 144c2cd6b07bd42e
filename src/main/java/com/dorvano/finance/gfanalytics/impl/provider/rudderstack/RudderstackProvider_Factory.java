/*
 * Builds RudderstackProvider objects for Dagger from a Context provider. The Context is fetched
 * again on each get() and passed straight to the constructor, so the factory keeps only the
 * provider and never holds a Context of its own.
 */
package com.dorvano.finance.gfanalytics.impl.provider.rudderstack;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is bound under the ApplicationContext
 * qualifier, so the Context passed in is that qualified binding.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RudderstackProvider_Factory implements Factory<RudderstackProvider> {
  public final Provider<Context> contextProvider;

  public RudderstackProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RudderstackProvider get() {
    return newInstance(contextProvider.get());
  }

  public static RudderstackProvider_Factory create(Provider<Context> contextProvider) {
    return new RudderstackProvider_Factory(contextProvider);
  }

  public static RudderstackProvider newInstance(Context context) {
    return new RudderstackProvider(context);
  }
}
