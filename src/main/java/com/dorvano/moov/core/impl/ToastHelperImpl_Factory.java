/*
 * Supplies ToastHelperImpl instances to Dagger from a FragmentActivity provider. The metadata
 * records activity scope, but the factory keeps no instance, so each get call reads the provider
 * and constructs a new helper through newInstance.
 */
package com.dorvano.moov.core.impl;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ToastHelperImpl_Factory implements Factory<ToastHelperImpl> {
  public final Provider<FragmentActivity> activityProvider;

  public ToastHelperImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToastHelperImpl get() {
    // Reads the activity provider on every call; reuse within an activity depends on whatever
    // wraps this factory.
    return newInstance(activityProvider.get());
  }

  public static ToastHelperImpl_Factory create(Provider<FragmentActivity> activityProvider) {
    return new ToastHelperImpl_Factory(activityProvider);
  }

  public static ToastHelperImpl newInstance(FragmentActivity activity) {
    return new ToastHelperImpl(activity);
  }
}
