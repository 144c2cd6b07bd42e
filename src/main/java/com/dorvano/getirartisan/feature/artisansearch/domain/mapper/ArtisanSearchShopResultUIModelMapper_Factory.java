/*
 * Assembles ArtisanSearchShopResultUIModelMapper objects from two dependencies, an
 * ArtisanSearchResultDecider and a FilterUIMapper, each supplied through its own Provider. create
 * records both providers, get resolves them and passes the results to newInstance, and newInstance
 * calls the mapper's constructor.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.mapper;

import com.dorvano.getirartisan.feature.artisansearch.domain.decider.ArtisanSearchResultDecider;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchShopResultUIModelMapper_Factory implements Factory<ArtisanSearchShopResultUIModelMapper> {
  public final Provider<ArtisanSearchResultDecider> deciderProvider;

  public final Provider<FilterUIMapper> filterUIMapperProvider;

  public ArtisanSearchShopResultUIModelMapper_Factory(
      Provider<ArtisanSearchResultDecider> deciderProvider,
      Provider<FilterUIMapper> filterUIMapperProvider) {
    this.deciderProvider = deciderProvider;
    this.filterUIMapperProvider = filterUIMapperProvider;
  }

  @Override
  public ArtisanSearchShopResultUIModelMapper get() {
    // Resolves the decider before the filter mapper and passes them to newInstance in the order of
    // its parameters, which match the constructor.
    return newInstance(deciderProvider.get(), filterUIMapperProvider.get());
  }

  public static ArtisanSearchShopResultUIModelMapper_Factory create(
      Provider<ArtisanSearchResultDecider> deciderProvider,
      Provider<FilterUIMapper> filterUIMapperProvider) {
    return new ArtisanSearchShopResultUIModelMapper_Factory(deciderProvider, filterUIMapperProvider);
  }

  /**
   * Constructs the mapper straight from dependencies that are already resolved, without going
   * through either provider.
   */
  public static ArtisanSearchShopResultUIModelMapper newInstance(ArtisanSearchResultDecider decider,
      FilterUIMapper filterUIMapper) {
    return new ArtisanSearchShopResultUIModelMapper(decider, filterUIMapper);
  }
}
