/*
 * Supplies the activity-scoped AddressRouter by giving the current Activity to AddressModule's
 * provideAddressRouter. The static provideAddressRouter rejects a null result.
 */
package com.dorvano.core.feature.address;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressModule_ProvideAddressRouterFactory implements Factory<AddressRouter> {
  public final AddressModule addressModule;

  public final Provider<Activity> activityProvider;

  public AddressModule_ProvideAddressRouterFactory(AddressModule addressModule,
      Provider<Activity> activityProvider) {
    this.addressModule = addressModule;
    this.activityProvider = activityProvider;
  }

  /**
   * Builds a new router on every call. Any sharing within the activity comes from the component
   * caching this scoped binding.
   */
  @Override
  public AddressRouter get() {
    return provideAddressRouter(addressModule, activityProvider.get());
  }

  public static AddressModule_ProvideAddressRouterFactory create(AddressModule addressModule,
      Provider<Activity> activityProvider) {
    return new AddressModule_ProvideAddressRouterFactory(addressModule, activityProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module method returns
   * null.
   */
  public static AddressRouter provideAddressRouter(AddressModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRouter(activity));
  }
}
