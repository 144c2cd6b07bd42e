/*
 * Supplies AlertDialogHelperImpl instances to Dagger from a single Context provider. The metadata
 * records the activity scope and the ActivityContext qualifier on that Context. The factory keeps
 * no instance of its own, so each get call reads the provider again and builds a new helper
 * through newInstance.
 */
package com.dorvano.moov.core.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlertDialogHelperImpl_Factory implements Factory<AlertDialogHelperImpl> {
  public final Provider<Context> contextProvider;

  public AlertDialogHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertDialogHelperImpl get() {
    // Asks the provider for a Context on every call; any reuse of the helper has to come from
    // whatever wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static AlertDialogHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new AlertDialogHelperImpl_Factory(contextProvider);
  }

  public static AlertDialogHelperImpl newInstance(Context context) {
    return new AlertDialogHelperImpl(context);
  }
}
