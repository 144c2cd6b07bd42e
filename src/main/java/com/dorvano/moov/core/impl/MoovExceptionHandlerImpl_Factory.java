/*
 * Supplies MoovExceptionHandlerImpl instances to Dagger from three providers: a Context, an
 * AlertDialogHelper and a ToastHelper. The ScopeMetadata annotation names no scope, and the
 * factory holds no instance, so every get call builds a new handler. The ActivityContext qualifier
 * recorded in the metadata applies to the injected Context. newInstance lets code with the three
 * values in hand construct a handler without providers.
 */
package com.dorvano.moov.core.impl;

import android.content.Context;

import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.ToastHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoovExceptionHandlerImpl_Factory implements Factory<MoovExceptionHandlerImpl> {
  // The Context this provider yields carries the ActivityContext qualifier recorded above.
  public final Provider<Context> contextProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public MoovExceptionHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<ToastHelper> toastHelperProvider) {
    this.contextProvider = contextProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  @Override
  public MoovExceptionHandlerImpl get() {
    // Reads the providers in constructor order, context, then alert dialog helper, then toast
    // helper, asking each one again on every call.
    return newInstance(contextProvider.get(), alertDialogHelperProvider.get(), toastHelperProvider.get());
  }

  public static MoovExceptionHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<ToastHelper> toastHelperProvider) {
    return new MoovExceptionHandlerImpl_Factory(contextProvider, alertDialogHelperProvider, toastHelperProvider);
  }

  public static MoovExceptionHandlerImpl newInstance(Context context,
      AlertDialogHelper alertDialogHelper, ToastHelper toastHelper) {
    return new MoovExceptionHandlerImpl(context, alertDialogHelper, toastHelper);
  }
}
