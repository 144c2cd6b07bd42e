package com.dorvano.getirartisan.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton-scoped, Named-qualified UrlConfigHolder binding. The factory has no state, so all
 * callers share one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArtisanDataSourceModule_ProvideArtisanConfigFactory implements Factory<UrlConfigHolder> {
  @Override
  public UrlConfigHolder get() {
    return provideArtisanConfig();
  }

  public static ArtisanDataSourceModule_ProvideArtisanConfigFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlConfigHolder provideArtisanConfig() {
    // Delegates to ArtisanDataSourceModule through its static INSTANCE; the result is passed
    // through Preconditions.f before it is returned.
    return Preconditions.f(ArtisanDataSourceModule.INSTANCE.provideConfigHolder());
  }

  public static final class InstanceHolder {
    public static final ArtisanDataSourceModule_ProvideArtisanConfigFactory INSTANCE = new ArtisanDataSourceModule_ProvideArtisanConfigFactory();

    public static ArtisanDataSourceModule_ProvideArtisanConfigFactory getInstance() {
      return INSTANCE;
    }
  }
}
