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
public final class ArtisanDataSourceModule_ProvideConfigHolderFactory implements Factory<UrlConfigHolder> {
  @Override
  public UrlConfigHolder get() {
    return provideConfigHolder();
  }

  public static ArtisanDataSourceModule_ProvideConfigHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlConfigHolder provideConfigHolder() {
    // Delegates to ArtisanDataSourceModule through its static INSTANCE; the result is passed
    // through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ArtisanDataSourceModule.INSTANCE.provideConfigHolder());
  }

  public static final class InstanceHolder {
    public static final ArtisanDataSourceModule_ProvideConfigHolderFactory INSTANCE = new ArtisanDataSourceModule_ProvideConfigHolderFactory();

    public static ArtisanDataSourceModule_ProvideConfigHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
