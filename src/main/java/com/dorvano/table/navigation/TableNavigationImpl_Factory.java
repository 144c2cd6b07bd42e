/*
 * Builds TableNavigationImpl objects for Dagger. get() takes a Context from the stored provider
 * and passes it to newInstance, so each call constructs a new TableNavigationImpl. The qualifier
 * metadata marks that Context as the activity context.
 */
package com.dorvano.table.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class TableNavigationImpl_Factory implements Factory<TableNavigationImpl> {
  public final Provider<Context> contextProvider;

  public TableNavigationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TableNavigationImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TableNavigationImpl_Factory create(Provider<Context> contextProvider) {
    return new TableNavigationImpl_Factory(contextProvider);
  }

  /**
   * Creates the object directly from a Context, without going through the provider.
   */
  public static TableNavigationImpl newInstance(Context context) {
    return new TableNavigationImpl(context);
  }
}
