package com.food.core.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Qualified with FoodGsonConfig, so this Gson is injected only where that qualifier is requested,
 * not as a plain Gson.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.food.core.util.FoodGsonConfig")
@DaggerGenerated
public final class FoodApiProvider_ProvideFoodGsonFactory implements Factory<Gson> {
  public final FoodApiProvider foodApiProvider;

  public FoodApiProvider_ProvideFoodGsonFactory(FoodApiProvider foodApiProvider) {
    this.foodApiProvider = foodApiProvider;
  }

  public static FoodApiProvider_ProvideFoodGsonFactory create(
      FoodApiProvider foodApiProvider) {
    return new FoodApiProvider_ProvideFoodGsonFactory(foodApiProvider);
  }

  public static Gson provideFoodGson(FoodApiProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoodGson());
  }

  @Override
  public Gson get() {
    // No caching here: each call asks the module for a Gson again.
    return provideFoodGson(foodApiProvider);
  }
}
