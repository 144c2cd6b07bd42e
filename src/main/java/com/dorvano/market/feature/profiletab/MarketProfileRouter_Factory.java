/*
 * Dagger factory for MarketProfileRouter that builds each router from a weak reference to the
 * profile tab fragment, supplied by a provider.
 */
package com.dorvano.market.feature.profiletab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketProfileRouter_Factory implements Factory<MarketProfileRouter> {
  public final Provider<WeakReference<MarketProfileTabFragment>> referenceProvider;

  public MarketProfileRouter_Factory(
      Provider<WeakReference<MarketProfileTabFragment>> referenceProvider) {
    this.referenceProvider = referenceProvider;
  }

  @Override
  public MarketProfileRouter get() {
    // The provider is asked again on every call, so each get() returns a new router built from
    // whatever reference the provider yields.
    return newInstance(referenceProvider.get());
  }

  public static MarketProfileRouter_Factory create(
      Provider<WeakReference<MarketProfileTabFragment>> referenceProvider) {
    return new MarketProfileRouter_Factory(referenceProvider);
  }

  // Builds a router directly from a given reference, without going through any provider.
  public static MarketProfileRouter newInstance(
      WeakReference<MarketProfileTabFragment> reference) {
    return new MarketProfileRouter(reference);
  }
}
