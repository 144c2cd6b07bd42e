/*
 * Assembles WaterSearchDataMapper objects for Dagger from a search result mapper and a brand sort
 * info mapper. Both providers are captured when the factory is constructed. get obtains one of
 * each and passes them to newInstance, which calls the mapper's constructor.
 */
package com.dorvano.water.temp.domain.mapper.search;

import com.dorvano.water.temp.domain.mapper.info.WaterBrandSortInfoDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterSearchDataMapper_Factory implements Factory<WaterSearchDataMapper> {
  public final Provider<WaterSearchResultDataMapper> resultMapperProvider;

  public final Provider<WaterBrandSortInfoDataMapper> brandSortInfoMapperProvider;

  public WaterSearchDataMapper_Factory(Provider<WaterSearchResultDataMapper> resultMapperProvider,
      Provider<WaterBrandSortInfoDataMapper> brandSortInfoMapperProvider) {
    this.resultMapperProvider = resultMapperProvider;
    this.brandSortInfoMapperProvider = brandSortInfoMapperProvider;
  }

  @Override
  public WaterSearchDataMapper get() {
    // The result mapper is requested first, then the brand sort info mapper, following Java's
    // argument evaluation order.
    return newInstance(resultMapperProvider.get(), brandSortInfoMapperProvider.get());
  }

  public static WaterSearchDataMapper_Factory create(
      Provider<WaterSearchResultDataMapper> resultMapperProvider,
      Provider<WaterBrandSortInfoDataMapper> brandSortInfoMapperProvider) {
    return new WaterSearchDataMapper_Factory(resultMapperProvider, brandSortInfoMapperProvider);
  }

  /**
   * Lets code outside Dagger build the mapper when it already holds both dependencies.
   */
  public static WaterSearchDataMapper newInstance(WaterSearchResultDataMapper resultMapper,
      WaterBrandSortInfoDataMapper brandSortInfoMapper) {
    return new WaterSearchDataMapper(resultMapper, brandSortInfoMapper);
  }
}
