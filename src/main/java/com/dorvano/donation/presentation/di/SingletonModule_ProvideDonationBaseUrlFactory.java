/*
 * Supplies Dagger with the String marked by the DonationBaseUrl qualifier by delegating to
 * SingletonModule.provideDonationBaseUrl. On each get it fetches SharedPreferences from the
 * injected provider and passes it to the module. Nothing is cached, so the value is worked out
 * anew per call.
 */
package com.dorvano.donation.presentation.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.DonationBaseUrl")
@DaggerGenerated
public final class SingletonModule_ProvideDonationBaseUrlFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SingletonModule_ProvideDonationBaseUrlFactory(SingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // Preferences are pulled from the provider when get runs, so the module sees the instance that
    // exists at that time.
    return provideDonationBaseUrl(module, sharedPreferencesProvider.get());
  }

  public static SingletonModule_ProvideDonationBaseUrlFactory create(SingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SingletonModule_ProvideDonationBaseUrlFactory(module, sharedPreferencesProvider);
  }

  public static String provideDonationBaseUrl(SingletonModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException before any
    // consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideDonationBaseUrl(sharedPreferences));
  }
}
