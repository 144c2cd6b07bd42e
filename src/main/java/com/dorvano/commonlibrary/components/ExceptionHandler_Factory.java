/*
 * Supplies ExceptionHandler objects to Dagger by combining a Context and an AlertDialogHelper read
 * from their providers on each get call. The qualifier metadata records that the Context parameter
 * carries Hilt's ActivityContext qualifier, so the context supplied is an activity's. Nothing is
 * cached, so every get builds a new handler.
 */
package com.dorvano.commonlibrary.components;

import android.content.Context;

import com.dorvano.commonlibrary.ui.dialog.AlertDialogHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public ExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    this.contextProvider = contextProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
  }

  @Override
  public ExceptionHandler get() {
    // Both providers are asked in constructor argument order: the context first, then the dialog
    // helper.
    return newInstance(contextProvider.get(), alertDialogHelperProvider.get());
  }

  public static ExceptionHandler_Factory create(Provider<Context> contextProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    return new ExceptionHandler_Factory(contextProvider, alertDialogHelperProvider);
  }

  /**
   * Static path for building the handler directly when both dependencies are already at hand, with
   * no providers involved.
   */
  public static ExceptionHandler newInstance(Context context, AlertDialogHelper alertDialogHelper) {
    return new ExceptionHandler(context, alertDialogHelper);
  }
}
