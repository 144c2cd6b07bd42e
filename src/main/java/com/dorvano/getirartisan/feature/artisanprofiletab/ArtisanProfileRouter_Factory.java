/*
 * Builds ArtisanProfileRouter objects for Dagger from a weak reference to the profile tab
 * fragment. get asks the stored provider for a WeakReference and passes it to newInstance, which
 * calls the router constructor; create only wraps the provider.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanProfileRouter_Factory implements Factory<ArtisanProfileRouter> {
  /**
   * The value is a WeakReference, which by itself does not stop the fragment from being garbage
   * collected.
   */
  public final Provider<WeakReference<ArtisanProfileTabFragment>> fragmentReferenceProvider;

  public ArtisanProfileRouter_Factory(
      Provider<WeakReference<ArtisanProfileTabFragment>> fragmentReferenceProvider) {
    this.fragmentReferenceProvider = fragmentReferenceProvider;
  }

  @Override
  public ArtisanProfileRouter get() {
    return newInstance(fragmentReferenceProvider.get());
  }

  public static ArtisanProfileRouter_Factory create(
      Provider<WeakReference<ArtisanProfileTabFragment>> fragmentReferenceProvider) {
    return new ArtisanProfileRouter_Factory(fragmentReferenceProvider);
  }

  public static ArtisanProfileRouter newInstance(
      WeakReference<ArtisanProfileTabFragment> fragmentReference) {
    return new ArtisanProfileRouter(fragmentReference);
  }
}
