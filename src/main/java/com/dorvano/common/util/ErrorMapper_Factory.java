/*
 * Builds ErrorMapper objects from a ResourceHelper provider. create stores the provider, and get
 * asks it for one helper per call and hands that helper to newInstance, which calls the
 * constructor. No scope is recorded and no instance is cached.
 */
package com.dorvano.common.util;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<ResourceHelper> resourceHelperProvider;

  public ErrorMapper_Factory(Provider<ResourceHelper> resourceHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(resourceHelperProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<ResourceHelper> resourceHelperProvider) {
    return new ErrorMapper_Factory(resourceHelperProvider);
  }

  // Lets callers that already hold a ResourceHelper build a mapper without a provider.
  public static ErrorMapper newInstance(ResourceHelper resourceHelper) {
    return new ErrorMapper(resourceHelper);
  }
}
