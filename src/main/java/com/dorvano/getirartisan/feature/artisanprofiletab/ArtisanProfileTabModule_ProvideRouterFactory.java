package com.dorvano.getirartisan.feature.artisanprofiletab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Router binding marked fragment-scoped. This factory caches nothing itself, so each get() call
 * runs the module's provideRouter again with the Fragment from the provider.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanProfileTabModule_ProvideRouterFactory implements Factory<ArtisanProfileRouter> {
  public final ArtisanProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public ArtisanProfileTabModule_ProvideRouterFactory(ArtisanProfileTabModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArtisanProfileRouter get() {
    return provideRouter(module, fragmentProvider.get());
  }

  public static ArtisanProfileTabModule_ProvideRouterFactory create(
      ArtisanProfileTabModule module, Provider<Fragment> fragmentProvider) {
    return new ArtisanProfileTabModule_ProvideRouterFactory(module, fragmentProvider);
  }

  // Static entry point for building the router straight from a module and a fragment.
  public static ArtisanProfileRouter provideRouter(ArtisanProfileTabModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment));
  }
}
