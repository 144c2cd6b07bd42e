/*
 * Builds a TableExceptionHandler from an activity-qualified Context, the String bound under
 * CurrentLanguage, and an AlertDialogHelper. get() resolves all three providers, so the handler
 * receives plain values rather than providers.
 */
package com.dorvano.table.commonui.components;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
  "dagger.hilt.android.qualifiers.ActivityContext",
  "com.dorvano.table.di.CurrentLanguage"
})
@DaggerGenerated
public final class TableExceptionHandler_Factory implements Factory<TableExceptionHandler> {
  public final Provider<Context> contextProvider;

  // The interceptor factory keeps the language as a Provider, but here it is read once per get(),
  // so each handler holds the value returned when it was built.
  public final Provider<String> currentLanguageProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public TableExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<String> currentLanguageProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    this.contextProvider = contextProvider;
    this.currentLanguageProvider = currentLanguageProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
  }

  @Override
  public TableExceptionHandler get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the language
    // and the dialog helper. Each call creates a new handler.
    return newInstance(contextProvider.get(), currentLanguageProvider.get(), alertDialogHelperProvider.get());
  }

  public static TableExceptionHandler_Factory create(Provider<Context> contextProvider,
      Provider<String> currentLanguageProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider) {
    return new TableExceptionHandler_Factory(contextProvider, currentLanguageProvider, alertDialogHelperProvider);
  }

  // Lets callers build a handler directly from the same three values, in constructor order.
  public static TableExceptionHandler newInstance(Context context, String currentLanguage,
      AlertDialogHelper alertDialogHelper) {
    return new TableExceptionHandler(context, currentLanguage, alertDialogHelper);
  }
}
