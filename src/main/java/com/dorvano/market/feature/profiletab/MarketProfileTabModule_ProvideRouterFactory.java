package com.dorvano.market.feature.profiletab;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketProfileTabModule_ProvideRouterFactory implements Factory<MarketProfileRouter> {
  public final MarketProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public MarketProfileTabModule_ProvideRouterFactory(MarketProfileTabModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MarketProfileRouter get() {
    // The Fragment is requested on every get(). The factory keeps no router between calls, so any
    // reuse depends on whatever wraps this factory.
    return provideRouter(module, fragmentProvider.get());
  }

  public static MarketProfileTabModule_ProvideRouterFactory create(
      MarketProfileTabModule module, Provider<Fragment> fragmentProvider) {
    return new MarketProfileTabModule_ProvideRouterFactory(module, fragmentProvider);
  }

  // Takes an already resolved Fragment, so it can build the router without providers.
  public static MarketProfileRouter provideRouter(MarketProfileTabModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(fragment));
  }
}
