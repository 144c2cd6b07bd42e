/*
 * Sets PromoDetailBottomSheet's injected field. It keeps a provider for ConfigurationRepository,
 * and injectMembers takes one instance from it and stores it in the sheet's
 * configurationRepository field.
 */
package com.dorvano.food.restaurantdetail.component;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PromoDetailBottomSheet_MembersInjector implements MembersInjector<PromoDetailBottomSheet> {
  /**
   * Asked for a repository on each injectMembers call; whether the same instance is returned each
   * time depends on that binding's scope.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public PromoDetailBottomSheet_MembersInjector(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<PromoDetailBottomSheet> create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new PromoDetailBottomSheet_MembersInjector(configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(PromoDetailBottomSheet instance) {
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * Static so a caller with a ConfigurationRepository in hand can set the field directly; the
   * annotation names the field written, and any earlier value in it is overwritten.
   */
  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.component.PromoDetailBottomSheet.configurationRepository")
  public static void injectConfigurationRepository(PromoDetailBottomSheet instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
