package com.dorvano.food.feature.common;

import android.content.Context;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is activity-scoped, and its Context is the one qualified as the activity context.
 * The prompt factory therefore belongs to a single activity, not to the application.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class FoodPromptFactoryModule_CreateFoodPromptFactoryFactory implements Factory<FoodPromptFactory> {
  public final FoodPromptFactoryModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public FoodPromptFactoryModule_CreateFoodPromptFactoryFactory(FoodPromptFactoryModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * This class caches nothing. Each get() fetches both dependencies and calls the module again, so
   * one instance per activity comes only from the recorded scope.
   */
  @Override
  public FoodPromptFactory get() {
    return createFoodPromptFactory(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static FoodPromptFactoryModule_CreateFoodPromptFactoryFactory create(
      FoodPromptFactoryModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new FoodPromptFactoryModule_CreateFoodPromptFactoryFactory(module, contextProvider, configurationRepositoryProvider);
  }

  /**
   * Static form that takes the module and both arguments directly, for callers that already hold
   * them.
   */
  public static FoodPromptFactory createFoodPromptFactory(FoodPromptFactoryModule module,
      Context context, ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(module.createFoodPromptFactory(context, configurationRepository));
  }
}
