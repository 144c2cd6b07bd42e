package com.dorvano.food.restaurantdetail.di;

import android.content.Context;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.food.feature.common.FoodPromptFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is activity-scoped, and the Context it takes is the activity context, not the
 * application one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({
    "com.dorvano.food.restaurantdetail.util.RestaurantDetailPrompt",
    "dagger.hilt.android.qualifiers.ActivityContext"
})
@DaggerGenerated
public final class RestaurantDetailPromptModule_ProvidePromptFactoryFactory implements Factory<FoodPromptFactory> {
  public final RestaurantDetailPromptModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RestaurantDetailPromptModule_ProvidePromptFactoryFactory(
      RestaurantDetailPromptModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public FoodPromptFactory get() {
    // This class keeps no instance: each get() resolves both providers again and asks the module
    // for a new factory.
    return providePromptFactory(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static RestaurantDetailPromptModule_ProvidePromptFactoryFactory create(
      RestaurantDetailPromptModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RestaurantDetailPromptModule_ProvidePromptFactoryFactory(module, contextProvider, configurationRepositoryProvider);
  }

  // Static so callers holding the module and both dependencies can skip the providers; the
  // module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static FoodPromptFactory providePromptFactory(RestaurantDetailPromptModule instance,
      Context context, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePromptFactory(context, configurationRepository));
  }
}
