/*
 * Dagger factory that builds a ShowShopSwitchConfirmationUseCase from an
 * ArtisanRepositoryProvider. The constructor and create only keep the provider. get() resolves it
 * each time and delegates to newInstance, which callers that already hold the dependency can use
 * directly.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.usecase;

import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowShopSwitchConfirmationUseCase_Factory implements Factory<ShowShopSwitchConfirmationUseCase> {
  /**
   * This field is a javax Provider wrapping the ArtisanRepositoryProvider type, not the dependency
   * itself; call get() to obtain the dependency.
   */
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public ShowShopSwitchConfirmationUseCase_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
  }

  @Override
  public ShowShopSwitchConfirmationUseCase get() {
    return newInstance(artisanRepositoryProvider.get());
  }

  public static ShowShopSwitchConfirmationUseCase_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider) {
    return new ShowShopSwitchConfirmationUseCase_Factory(artisanRepositoryProvider);
  }

  public static ShowShopSwitchConfirmationUseCase newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider) {
    return new ShowShopSwitchConfirmationUseCase(artisanRepositoryProvider);
  }
}
