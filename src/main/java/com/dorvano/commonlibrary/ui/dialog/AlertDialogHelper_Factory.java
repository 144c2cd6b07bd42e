/*
 * Creates AlertDialogHelper objects from a Context that the qualifier metadata marks as the
 * activity context. get resolves that Context on each call and hands it to the constructor through
 * newInstance, so each helper is tied to whatever Context the provider returns at that moment.
 */
package com.dorvano.commonlibrary.ui.dialog;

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
    return newInstance(contextProvider.get());
  }

  public static AlertDialogHelper_Factory create(Provider<Context> contextProvider) {
    return new AlertDialogHelper_Factory(contextProvider);
  }

  public static AlertDialogHelper newInstance(Context context) {
    // Being static, this lets a caller that already holds a Context build a helper without going
    // through a provider.
    return new AlertDialogHelper(context);
  }
}
