/*
 * Yields a ThemePreferenceProvider built from the Application. get() fetches the Application from
 * applicationProvider and passes it to provideThemePreferenceProvider, which asks
 * UtilityModule.Companion and rejects a null result. create() makes a new factory around the given
 * provider and keeps that provider as its only field.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Application;

import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_Companion_ProvideThemePreferenceProviderFactory implements Factory<ThemePreferenceProvider> {
  public final Provider<Application> applicationProvider;

  public UtilityModule_Companion_ProvideThemePreferenceProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemePreferenceProvider get() {
    // The Application is looked up at each call, so the factory can be created without obtaining
    // one.
    return provideThemePreferenceProvider(applicationProvider.get());
  }

  public static UtilityModule_Companion_ProvideThemePreferenceProviderFactory create(
      Provider<Application> applicationProvider) {
    return new UtilityModule_Companion_ProvideThemePreferenceProviderFactory(applicationProvider);
  }

  // A null returned by the module is turned into a NullPointerException by
  // checkNotNullFromProvides. No result is kept, so each call yields whatever the module returns
  // at that moment.
  public static ThemePreferenceProvider provideThemePreferenceProvider(Application application) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideThemePreferenceProvider(application));
  }
}
