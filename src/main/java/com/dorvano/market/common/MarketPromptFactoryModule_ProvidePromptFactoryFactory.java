package com.dorvano.market.common;

import android.content.Context;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records ActivityScoped and an activity Context. This class does not enforce the
 * scope itself: every get() calls the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MarketPromptFactoryModule_ProvidePromptFactoryFactory implements Factory<MarketPromptFactory> {
  /**
   * The module is held directly, not through a Provider, so one module instance serves every call.
   */
  public final MarketPromptFactoryModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarketPromptFactoryModule_ProvidePromptFactoryFactory(MarketPromptFactoryModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarketPromptFactory get() {
    return providePromptFactory(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static MarketPromptFactoryModule_ProvidePromptFactoryFactory create(
      MarketPromptFactoryModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MarketPromptFactoryModule_ProvidePromptFactoryFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static MarketPromptFactory providePromptFactory(MarketPromptFactoryModule module,
      Context context, ConfigurationRepository configurationRepository) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.providePromptFactory(context, configurationRepository));
  }
}
