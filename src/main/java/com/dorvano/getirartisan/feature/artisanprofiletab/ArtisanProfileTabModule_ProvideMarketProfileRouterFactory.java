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
public final class ArtisanProfileTabModule_ProvideMarketProfileRouterFactory implements Factory<ArtisanProfileRouter> {
  public final ArtisanProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public ArtisanProfileTabModule_ProvideMarketProfileRouterFactory(ArtisanProfileTabModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArtisanProfileRouter get() {
    return provideMarketProfileRouter(module, fragmentProvider.get());
  }

  public static ArtisanProfileTabModule_ProvideMarketProfileRouterFactory create(
      ArtisanProfileTabModule module, Provider<Fragment> fragmentProvider) {
    return new ArtisanProfileTabModule_ProvideMarketProfileRouterFactory(module, fragmentProvider);
  }

  // Static entry point for building the router straight from a module and a fragment.
  public static ArtisanProfileRouter provideMarketProfileRouter(ArtisanProfileTabModule instance,
      Fragment fragment) {
    return Preconditions.f(instance.provideRouter(fragment));
  }
}
