/*
 * Exposes ApiModule.Companion.provideGsonConverterFactory to Dagger as the GsonConverterFactory
 * carrying the FeedbacksGsonConverterFactory qualifier and singleton scope. The factory itself
 * holds no state, so create returns the one instance kept in InstanceHolder. Caching the converter
 * factory as a singleton is left to the component.
 */
package com.dorvano.feedback.api_impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.feedback.common.di.FeedbacksGsonConverterFactory")
@DaggerGenerated
public final class ApiModule_Companion_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory();
  }

  public static ApiModule_Companion_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.getInstance();
  }

  public static GsonConverterFactory provideGsonConverterFactory() {
    // A null result from the module method throws here instead of being injected into dependents.
    return Preconditions.checkNotNullFromProvides(ApiModule.Companion.provideGsonConverterFactory());
  }

  public static final class InstanceHolder {
    /**
     * Created when the holder class is first accessed, so concurrent callers of create receive the
     * same instance.
     */
    public static final ApiModule_Companion_ProvideGsonConverterFactoryFactory INSTANCE = new ApiModule_Companion_ProvideGsonConverterFactoryFactory();

    public static ApiModule_Companion_ProvideGsonConverterFactoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
