/*
 * Creates CheckShopSwitchFromSearchConfirmationUseCase objects around a ResourceProvider imported
 * from the common package, which is a different type from the ArtisanResourceProvider that the
 * decider factory uses.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase;

import com.dorvano.getirtaxi.common.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckShopSwitchFromSearchConfirmationUseCase_Factory implements Factory<CheckShopSwitchFromSearchConfirmationUseCase> {
  /**
   * Resolved only inside get, so no ResourceProvider is obtained until a use case is actually
   * requested.
   */
  public final Provider<ResourceProvider> resourceProvider;

  public CheckShopSwitchFromSearchConfirmationUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CheckShopSwitchFromSearchConfirmationUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static CheckShopSwitchFromSearchConfirmationUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CheckShopSwitchFromSearchConfirmationUseCase_Factory(resourceProvider);
  }

  public static CheckShopSwitchFromSearchConfirmationUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new CheckShopSwitchFromSearchConfirmationUseCase(resourceProvider);
  }
}
