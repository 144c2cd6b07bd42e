/*
 * Builds TutorialRemoteDataSourceImpl objects for Dagger from a provider of TutorialApiService.
 * Both create and the constructor only store the provider. get then passes a service from it to
 * the constructor through newInstance, and newInstance also serves callers that already hold a
 * service.
 */
package com.dorvano.moov.tutorial.impl.data.remote.datasource;

import com.dorvano.moov.tutorial.impl.data.remote.api.TutorialApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialRemoteDataSourceImpl_Factory implements Factory<TutorialRemoteDataSourceImpl> {
  public final Provider<TutorialApiService> serviceProvider;

  public TutorialRemoteDataSourceImpl_Factory(Provider<TutorialApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TutorialRemoteDataSourceImpl get() {
    // The service is requested at each get, not when the factory is built, so the provider is
    // first touched only when an instance is needed.
    return newInstance(serviceProvider.get());
  }

  public static TutorialRemoteDataSourceImpl_Factory create(
      Provider<TutorialApiService> serviceProvider) {
    return new TutorialRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static TutorialRemoteDataSourceImpl newInstance(TutorialApiService service) {
    return new TutorialRemoteDataSourceImpl(service);
  }
}
