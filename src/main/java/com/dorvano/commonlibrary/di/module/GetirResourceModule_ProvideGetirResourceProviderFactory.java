/*
 * Supplies the application's resource provider by passing the Application from a provider to the
 * module's INSTANCE. The scope metadata records the binding as Singleton, but get itself stores
 * nothing: every call resolves the Application and asks the module again. The module's result goes
 * through a null check before it is returned.
 */
package com.dorvano.commonlibrary.di.module;

import android.app.Application;

import com.dorvano.commonlibrary.GetirResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetirResourceModule_ProvideGetirResourceProviderFactory implements Factory<GetirResourceProvider> {
  /**
   * Queried on every get call, so the Application is looked up each time a resource provider is
   * built.
   */
  public final Provider<Application> applicationProvider;

  public GetirResourceModule_ProvideGetirResourceProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetirResourceProvider get() {
    return provideGetirResourceProvider(applicationProvider.get());
  }

  public static GetirResourceModule_ProvideGetirResourceProviderFactory create(
      Provider<Application> applicationProvider) {
    return new GetirResourceModule_ProvideGetirResourceProviderFactory(applicationProvider);
  }

  public static GetirResourceProvider provideGetirResourceProvider(Application application) {
    // checkNotNullFromProvides throws if the module returns null, so a missing value fails here
    // and not later where the provider is used.
    return Preconditions.checkNotNullFromProvides(GetirResourceModule.INSTANCE.provideGetirResourceProvider(application));
  }
}
