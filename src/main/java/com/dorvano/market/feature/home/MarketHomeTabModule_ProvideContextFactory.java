/*
 * Supplies a Context for the home tab's fragment component by calling
 * MarketHomeTabModule.provideContext with the current Fragment. The scope metadata marks the
 * binding as fragment-scoped, so any caching is done by the component. This factory itself calls
 * the module on every get().
 */
package com.dorvano.market.feature.home;

import android.content.Context;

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
    "rawtypes"
})
public final class MarketHomeTabModule_ProvideContextFactory implements Factory<Context> {
  public final MarketHomeTabModule module;

  // Read on each get(), so the context is derived from whatever fragment the provider yields at
  // that moment.
  public final Provider<Fragment> fragmentProvider;

  public MarketHomeTabModule_ProvideContextFactory(MarketHomeTabModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static MarketHomeTabModule_ProvideContextFactory create(MarketHomeTabModule module,
      Provider<Fragment> fragmentProvider) {
    return new MarketHomeTabModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(MarketHomeTabModule instance, Fragment fragment) {
    // Throws a NullPointerException if the module method returns null, so a null context never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
