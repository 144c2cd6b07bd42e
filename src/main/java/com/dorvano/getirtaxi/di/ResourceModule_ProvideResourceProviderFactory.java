/*
 * Turns the Application into a ResourceProvider: get() pulls the Application from the injected
 * provider and passes it to the static provideResourceProvider, which asks the ResourceModule
 * singleton to build the object and rejects a null result.
 */
package com.dorvano.getirtaxi.di;

import android.app.Application;

import com.dorvano.getirtaxi.common.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResourceModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  public final Provider<Application> applicationProvider;

  public ResourceModule_ProvideResourceProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceProvider get() {
    // Nothing is cached here, so each get() queries the Application provider again and yields a
    // new ResourceProvider; this class does not itself apply the Singleton scope metadata above.
    return provideResourceProvider(applicationProvider.get());
  }

  public static ResourceModule_ProvideResourceProviderFactory create(
      Provider<Application> applicationProvider) {
    return new ResourceModule_ProvideResourceProviderFactory(applicationProvider);
  }

  public static ResourceProvider provideResourceProvider(Application application) {
    return Preconditions.checkNotNullFromProvides(ResourceModule.INSTANCE.provideResourceProvider(application));
  }
}
