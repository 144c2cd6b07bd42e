/*
 * Supplies an ImageHelper built from the Android Application. get resolves applicationProvider
 * each time and forwards the result to provideImageHelper. That method delegates to
 * UtilityModule's companion and throws when the companion returns null.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Application;

import com.dorvano.core.util.helper.ImageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata and is not applied here. Each get makes another call
 * into the companion method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideImageHelperFactory implements Factory<ImageHelper> {
  public final Provider<Application> applicationProvider;

  public UtilityModule_Companion_ProvideImageHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageHelper get() {
    // The Application is fetched fresh per call, and the factory stores no helper of its own.
    return provideImageHelper(applicationProvider.get());
  }

  public static UtilityModule_Companion_ProvideImageHelperFactory create(
      Provider<Application> applicationProvider) {
    return new UtilityModule_Companion_ProvideImageHelperFactory(applicationProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result fail at this point with a
   * NullPointerException.
   */
  public static ImageHelper provideImageHelper(Application application) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideImageHelper(application));
  }
}
