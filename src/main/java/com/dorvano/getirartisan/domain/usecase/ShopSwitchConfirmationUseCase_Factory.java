/*
 * Supplies ShopSwitchConfirmationUseCase to Dagger from a single ArtisanResourceProvider provider.
 * create stores the provider, and get reads one resource provider from it and passes it to
 * newInstance. newInstance calls the constructor for callers that already hold a resource
 * provider.
 */
package com.dorvano.getirartisan.domain.usecase;

import com.dorvano.local.ui.util.ArtisanResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopSwitchConfirmationUseCase_Factory implements Factory<ShopSwitchConfirmationUseCase> {
  public final Provider<ArtisanResourceProvider> resourceProviderProvider;

  public ShopSwitchConfirmationUseCase_Factory(
      Provider<ArtisanResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ShopSwitchConfirmationUseCase get() {
    // Reads the provider on every call and keeps nothing, so each get builds a new use case.
    return newInstance(resourceProviderProvider.get());
  }

  public static ShopSwitchConfirmationUseCase_Factory create(
      Provider<ArtisanResourceProvider> resourceProviderProvider) {
    return new ShopSwitchConfirmationUseCase_Factory(resourceProviderProvider);
  }

  public static ShopSwitchConfirmationUseCase newInstance(ArtisanResourceProvider resourceProvider) {
    return new ShopSwitchConfirmationUseCase(resourceProvider);
  }
}
