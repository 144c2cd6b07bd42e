/*
 * Provides the response interceptor with no inputs: one stateless factory, kept in InstanceHolder,
 * forwards each get() to ArtisanNetworkModule and null-checks the result.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.interceptor.ArtisanResponseInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ArtisanNetworkModule_ProvideResponseInterceptorFactory implements Factory<ArtisanResponseInterceptor> {
  @Override
  public ArtisanResponseInterceptor get() {
    // Delegates straight to the static method, and nothing is kept between calls.
    return provideResponseInterceptor();
  }

  public static ArtisanNetworkModule_ProvideResponseInterceptorFactory create() {
    // No dependencies are stored, so all callers receive the one holder instance instead of a new
    // factory.
    return InstanceHolder.getInstance();
  }

  /**
   * Asks the module for an interceptor on every call. Nothing is cached here, so reuse relies on
   * the Singleton scope around this factory.
   */
  public static ArtisanResponseInterceptor provideResponseInterceptor() {
    return Preconditions.checkNotNullFromProvides(ArtisanNetworkModule.INSTANCE.provideResponseInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens on the first create() or
     * getInstance() call.
     */
    public static final ArtisanNetworkModule_ProvideResponseInterceptorFactory INSTANCE = new ArtisanNetworkModule_ProvideResponseInterceptorFactory();

    public static ArtisanNetworkModule_ProvideResponseInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
