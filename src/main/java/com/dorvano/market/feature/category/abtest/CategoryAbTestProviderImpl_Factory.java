/*
 * Dagger factory that builds CategoryAbTestProviderImpl from eight injected dependencies: a
 * ConfigurationRepository, two CategoryProductsFilterVariant instances, three flow scenarios and
 * two CategoryMiniBannerVariant instances. create stores the eight providers. Every get call pulls
 * one value from each provider and passes them to newInstance, which runs the constructor and can
 * also be called directly with ready-made values. No caching happens here, so whether get yields
 * shared or fresh dependencies depends on the providers passed in.
 */
package com.dorvano.market.feature.category.abtest;

import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named entry in QualifierMetadata records that some constructor parameters carry
 * javax.inject.Named qualifiers, which is how the binding graph tells apart the two same-typed
 * filter variants and the two same-typed mini banner variants.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class CategoryAbTestProviderImpl_Factory implements Factory<CategoryAbTestProviderImpl> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  /**
   * This field and the next share a type, so only their position tells them apart; swapping them
   * still compiles but gives each variant the other's constructor slot.
   */
  public final Provider<CategoryProductsFilterVariant> filterVariantProvider;

  public final Provider<CategoryProductsFilterVariant> secondFilterVariantProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealsFlowScenario> starDealsScenarioProvider;

  public final Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider;

  /**
   * The same rule holds as for the filter variant pair: the first and second mini banner providers
   * are interchangeable by type and must stay in this order.
   */
  public final Provider<CategoryMiniBannerVariant> miniBannerVariantProvider;

  public final Provider<CategoryMiniBannerVariant> secondMiniBannerVariantProvider;

  public CategoryAbTestProviderImpl_Factory(Provider<ConfigurationRepository> repositoryProvider,
      Provider<CategoryProductsFilterVariant> filterVariantProvider,
      Provider<CategoryProductsFilterVariant> secondFilterVariantProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider,
      Provider<CategoryMiniBannerVariant> miniBannerVariantProvider,
      Provider<CategoryMiniBannerVariant> secondMiniBannerVariantProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterVariantProvider = filterVariantProvider;
    this.secondFilterVariantProvider = secondFilterVariantProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealsScenarioProvider = starDealsScenarioProvider;
    this.mixAndMatchScenarioProvider = mixAndMatchScenarioProvider;
    this.miniBannerVariantProvider = miniBannerVariantProvider;
    this.secondMiniBannerVariantProvider = secondMiniBannerVariantProvider;
  }

  @Override
  public CategoryAbTestProviderImpl get() {
    // Each provider is asked once per get call, in the order of CategoryAbTestProviderImpl's
    // constructor parameters.
    return newInstance(repositoryProvider.get(), filterVariantProvider.get(), secondFilterVariantProvider.get(), promoBadgeScenarioProvider.get(), starDealsScenarioProvider.get(), mixAndMatchScenarioProvider.get(), miniBannerVariantProvider.get(), secondMiniBannerVariantProvider.get());
  }

  public static CategoryAbTestProviderImpl_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CategoryProductsFilterVariant> filterVariantProvider,
      Provider<CategoryProductsFilterVariant> secondFilterVariantProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealsFlowScenario> starDealsScenarioProvider,
      Provider<MixAndMatchFlowScenario> mixAndMatchScenarioProvider,
      Provider<CategoryMiniBannerVariant> miniBannerVariantProvider,
      Provider<CategoryMiniBannerVariant> secondMiniBannerVariantProvider) {
    return new CategoryAbTestProviderImpl_Factory(repositoryProvider, filterVariantProvider, secondFilterVariantProvider, promoBadgeScenarioProvider, starDealsScenarioProvider, mixAndMatchScenarioProvider, miniBannerVariantProvider, secondMiniBannerVariantProvider);
  }

  /**
   * Arguments go straight into the constructor by position, so the parameter order here must match
   * CategoryAbTestProviderImpl exactly.
   */
  public static CategoryAbTestProviderImpl newInstance(ConfigurationRepository repository,
      CategoryProductsFilterVariant filterVariant,
      CategoryProductsFilterVariant secondFilterVariant, PromoBadgeScenario promoBadgeScenario,
      StarDealsFlowScenario starDealsScenario, MixAndMatchFlowScenario mixAndMatchScenario,
      CategoryMiniBannerVariant miniBannerVariant,
      CategoryMiniBannerVariant secondMiniBannerVariant) {
    return new CategoryAbTestProviderImpl(repository, filterVariant, secondFilterVariant, promoBadgeScenario, starDealsScenario, mixAndMatchScenario, miniBannerVariant, secondMiniBannerVariant);
  }
}
