package com.dorvano.donation.apiimpl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The factory holds no state, so one shared instance serves every create().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.donation.common.di.DonationGsonConverterFactory")
@DaggerGenerated
public final class ApiModule_Companion_ProvideDonationGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideDonationGsonConverterFactory();
  }

  public static ApiModule_Companion_ProvideDonationGsonConverterFactoryFactory create() {
    // Every call returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideDonationGsonConverterFactory() {
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideDonationGsonConverterFactory());
  }

  /**
   * The JVM builds INSTANCE on the first access to this holder, once and thread-safely.
   */
  public static final class InstanceHolder {
    public static final ApiModule_Companion_ProvideDonationGsonConverterFactoryFactory INSTANCE = new ApiModule_Companion_ProvideDonationGsonConverterFactoryFactory();
  }
}
