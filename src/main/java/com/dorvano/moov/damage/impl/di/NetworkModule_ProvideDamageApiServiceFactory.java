package com.dorvano.moov.damage.impl.di;

import com.dorvano.moov.damage.impl.data.remote.api.DamageApiService;
import com.dorvano.moov.damage.shared.MoovDamageMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here and get() does not cache, so the component holding
 * this factory must keep the single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDamageApiServiceFactory implements Factory<DamageApiService> {
  public final Provider<MoovDamageMainHelper> helperProvider;

  public NetworkModule_ProvideDamageApiServiceFactory(Provider<MoovDamageMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DamageApiService get() {
    return provideDamageApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideDamageApiServiceFactory create(
      Provider<MoovDamageMainHelper> helperProvider) {
    return new NetworkModule_ProvideDamageApiServiceFactory(helperProvider);
  }

  public static DamageApiService provideDamageApiService(MoovDamageMainHelper helper) {
    // If provideApiService returns null, this throws at once.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDamageApiService(helper));
  }
}
