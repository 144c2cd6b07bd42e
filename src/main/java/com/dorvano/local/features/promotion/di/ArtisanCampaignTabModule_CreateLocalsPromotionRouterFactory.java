package com.dorvano.local.features.promotion.di;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.local.features.promotion.navigation.LocalsPromotionRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Turns a BaseRouter into the promotion tab's LocalsPromotionRouter, scoped to the fragment.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanCampaignTabModule_CreateLocalsPromotionRouterFactory implements Factory<LocalsPromotionRouter> {
  public final ArtisanCampaignTabModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public ArtisanCampaignTabModule_CreateLocalsPromotionRouterFactory(
      ArtisanCampaignTabModule module, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public LocalsPromotionRouter get() {
    // The base router is resolved on every call, and a new router is built each time; nothing is
    // cached in this class.
    return createLocalsPromotionRouter(module, baseRouterProvider.get());
  }

  public static ArtisanCampaignTabModule_CreateLocalsPromotionRouterFactory create(
      ArtisanCampaignTabModule module, Provider<BaseRouter> baseRouterProvider) {
    return new ArtisanCampaignTabModule_CreateLocalsPromotionRouterFactory(module, baseRouterProvider);
  }

  // Static path for callers that already hold a BaseRouter.
  public static LocalsPromotionRouter createLocalsPromotionRouter(ArtisanCampaignTabModule module,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(module.createLocalsPromotionRouter(baseRouter));
  }
}
