/*
 * Builds WaterProfileRouter instances for Dagger from a provider of a weak reference to the
 * profile tab fragment. The router holds the fragment only weakly.
 */
package com.dorvano.water.temp.features.waterprofiletab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterProfileRouter_Factory implements Factory<WaterProfileRouter> {
  /**
   * Asked again on every get() call, so each router gets whatever reference the provider returns
   * at that moment.
   */
  public final Provider<WeakReference<WaterProfileTabFragment>> fragmentRefProvider;

  public WaterProfileRouter_Factory(
      Provider<WeakReference<WaterProfileTabFragment>> fragmentRefProvider) {
    this.fragmentRefProvider = fragmentRefProvider;
  }

  @Override
  public WaterProfileRouter get() {
    return newInstance(fragmentRefProvider.get());
  }

  public static WaterProfileRouter_Factory create(
      Provider<WeakReference<WaterProfileTabFragment>> fragmentRefProvider) {
    return new WaterProfileRouter_Factory(fragmentRefProvider);
  }

  /**
   * Static entry point that builds a router straight from a reference, without any provider.
   */
  public static WaterProfileRouter newInstance(WeakReference<WaterProfileTabFragment> fragmentRef) {
    return new WaterProfileRouter(fragmentRef);
  }
}
