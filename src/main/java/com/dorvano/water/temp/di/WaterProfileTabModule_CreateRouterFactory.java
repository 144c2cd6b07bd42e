package com.dorvano.water.temp.di;

import androidx.fragment.app.Fragment;

import com.dorvano.water.temp.features.waterprofiletab.WaterProfileRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Fragment-scoped, with no qualifier. The only input is the Fragment, and the result is a
 * WaterProfileRouter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterProfileTabModule_CreateRouterFactory
    implements Factory<WaterProfileRouter> {
  public final WaterProfileTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public WaterProfileTabModule_CreateRouterFactory(WaterProfileTabModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WaterProfileRouter get() {
    // The Fragment is resolved fresh on each get(), and this class caches no router between calls.
    return createRouter(module, fragmentProvider.get());
  }

  public static WaterProfileTabModule_CreateRouterFactory create(
      WaterProfileTabModule module, Provider<Fragment> fragmentProvider) {
    return new WaterProfileTabModule_CreateRouterFactory(module, fragmentProvider);
  }

  public static WaterProfileRouter createRouter(WaterProfileTabModule module,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.createRouter(fragment));
  }
}
