/*
 * Creates an AlertDialogHelper from a Context under Hilt's ActivityContext qualifier. create()
 * only wraps the provider, and newInstance builds the helper from a Context already at hand.
 */
package com.dorvano.table.commonui.components;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class AlertDialogHelper_Factory implements Factory<AlertDialogHelper> {
  public final Provider<Context> contextProvider;

  public AlertDialogHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertDialogHelper get() {
    // Nothing is cached here, so each call yields a new helper bound to whatever Context the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AlertDialogHelper_Factory create(Provider<Context> contextProvider) {
    return new AlertDialogHelper_Factory(contextProvider);
  }

  public static AlertDialogHelper newInstance(Context context) {
    return new AlertDialogHelper(context);
  }
}
