package com.dorvano.market.feature.productdetail;

import android.content.Context;

import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the pop-up router. The metadata records activity scope and an activity-context
 * qualifier. Scoping is applied by the component that uses this factory, not here.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProductDetailPopUpModule_ProvideMarketProductDetailPopUpRouterFactory implements Factory<MarketProductDetailPopUpRouter> {
  public final ProductDetailPopUpModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public ProductDetailPopUpModule_ProvideMarketProductDetailPopUpRouterFactory(
      ProductDetailPopUpModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public MarketProductDetailPopUpRouter get() {
    // Each get() resolves the context and the three APIs again before delegating to the module.
    return provideMarketProductDetailPopUpRouter(module, contextProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static ProductDetailPopUpModule_ProvideMarketProductDetailPopUpRouterFactory create(
      ProductDetailPopUpModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<LocalApi> localApiProvider) {
    return new ProductDetailPopUpModule_ProvideMarketProductDetailPopUpRouterFactory(module, contextProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  // The static form lets the component call the module method directly, without creating this
  // factory.
  public static MarketProductDetailPopUpRouter provideMarketProductDetailPopUpRouter(
      ProductDetailPopUpModule instance, Context context, FoodApi foodApi, WaterApi waterApi,
      LocalApi localApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketProductDetailPopUpRouter(context, foodApi, waterApi, localApi));
  }
}
