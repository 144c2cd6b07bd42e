/*
 * Supplies GetVehicleDamagesUseCase to Dagger by pairing a DamageRepository with a
 * CoroutineDispatcher and handing both to FeatureModule through the static
 * provideGetVehicleDamagesUseCase. get() and direct callers share that static path, so its null
 * check applies to both.
 */
package com.dorvano.moov.damage.impl.wiring;

import com.dorvano.moov.damage.impl.domain.repository.DamageRepository;
import com.dorvano.moov.damage.impl.domain.usecase.GetVehicleDamagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GetVehicleDamagesUseCase through FeatureModule. The dispatcher it receives is the one
 * bound under the IODispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class FeatureModule_ProvideGetVehicleDamagesUseCaseFactory implements Factory<GetVehicleDamagesUseCase> {
  /**
   * Repository source; Java evaluates arguments left to right, so it is read before the dispatcher
   * in each get().
   */
  public final Provider<DamageRepository> damageRepositoryProvider;

  /**
   * Dispatcher source, read after the repository; the factory passes its value on unchanged.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FeatureModule_ProvideGetVehicleDamagesUseCaseFactory(
      Provider<DamageRepository> damageRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.damageRepositoryProvider = damageRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetVehicleDamagesUseCase get() {
    // Both providers are asked on every get(), so each call builds a use case from whatever they
    // return at that moment.
    return provideGetVehicleDamagesUseCase(damageRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Builds the factory without calling either provider, so neither dependency is resolved until
   * get().
   */
  public static FeatureModule_ProvideGetVehicleDamagesUseCaseFactory create(
      Provider<DamageRepository> damageRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FeatureModule_ProvideGetVehicleDamagesUseCaseFactory(damageRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Throws a NullPointerException if FeatureModule returns null, rather than handing null to an
   * injection site.
   */
  public static GetVehicleDamagesUseCase provideGetVehicleDamagesUseCase(
      DamageRepository damageRepository, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetVehicleDamagesUseCase(damageRepository, coroutineDispatcher));
  }
}
