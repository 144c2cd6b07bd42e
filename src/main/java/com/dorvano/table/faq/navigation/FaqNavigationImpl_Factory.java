/*
 * Creates FaqNavigationImpl objects for dependency injection, each bound to the FragmentActivity
 * read from activityProvider. get() asks that provider on every call, so the activity is resolved
 * when each object is created rather than when the factory is built. newInstance() takes the
 * activity directly and skips the provider.
 */
package com.dorvano.table.faq.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqNavigationImpl_Factory implements Factory<FaqNavigationImpl> {
  public final Provider<FragmentActivity> activityProvider;

  public FaqNavigationImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FaqNavigationImpl get() {
    return newInstance(activityProvider.get());
  }

  public static FaqNavigationImpl_Factory create(Provider<FragmentActivity> activityProvider) {
    return new FaqNavigationImpl_Factory(activityProvider);
  }

  public static FaqNavigationImpl newInstance(FragmentActivity activity) {
    return new FaqNavigationImpl(activity);
  }
}
