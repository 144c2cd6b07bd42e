/*
 * Supplies a LocationHelper built from the Android Application. On every get the Application is
 * taken from applicationProvider and handed to provideLocationHelper. That method calls
 * UtilityModule's companion and rejects a null.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Application;

import com.dorvano.core.util.helper.LocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope metadata is recorded only. Each get reaches the companion again and does not
 * reuse an earlier helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  public final Provider<Application> applicationProvider;

  public UtilityModule_Companion_ProvideLocationHelperFactory(
      Provider<Application> applicationProvider) {
    // Only the provider is stored. The Application itself is not resolved until get runs.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationHelper get() {
    return provideLocationHelper(applicationProvider.get());
  }

  public static UtilityModule_Companion_ProvideLocationHelperFactory create(
      Provider<Application> applicationProvider) {
    return new UtilityModule_Companion_ProvideLocationHelperFactory(applicationProvider);
  }

  /**
   * Accepts an already resolved Application so that it can be used without a factory instance. The
   * result is null-checked.
   */
  public static LocationHelper provideLocationHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideLocationHelper(application));
  }
}
