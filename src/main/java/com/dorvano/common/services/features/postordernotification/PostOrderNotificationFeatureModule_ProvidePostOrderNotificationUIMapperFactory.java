/*
 * Supplies a PostOrderNotificationUIMapper to Dagger from the module alone, with no other inputs.
 * The factory holds only the module. get() and the static providePostOrderNotificationUIMapper
 * both end in the module's method, whose result is checked by
 * Preconditions.checkNotNullFromProvides.
 */
package com.dorvano.common.services.features.postordernotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies: the mapper comes from the module method alone, and every get() call asks
 * the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUIMapperFactory implements Factory<PostOrderNotificationUIMapper> {
  /**
   * The only state the factory keeps, so each get() behaves exactly as the module method does.
   */
  public final PostOrderNotificationFeatureModule module;

  public PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUIMapperFactory(
      PostOrderNotificationFeatureModule module) {
    this.module = module;
  }

  @Override
  public PostOrderNotificationUIMapper get() {
    return providePostOrderNotificationUIMapper(module);
  }

  public static PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUIMapperFactory create(
      PostOrderNotificationFeatureModule module) {
    return new PostOrderNotificationFeatureModule_ProvidePostOrderNotificationUIMapperFactory(module);
  }

  public static PostOrderNotificationUIMapper providePostOrderNotificationUIMapper(
      PostOrderNotificationFeatureModule instance) {
    // A null mapper from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePostOrderNotificationUIMapper());
  }
}
