/*
 * Builds GetOnboardingDisplayStatusImpl from a coroutine context and an OnboardingStorage. Unlike
 * the other use case factories in this package, it reads from storage rather than an API and takes
 * no mapper. create keeps both providers, and get resolves them on every call before handing them
 * to newInstance. QualifierMetadata records com.dorvano.table.di.IODispatcher as the qualifier
 * Dagger matches.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.persistence.storage.OnboardingStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.table.di.IODispatcher"
})
public final class GetOnboardingDisplayStatusImpl_Factory implements Factory<GetOnboardingDisplayStatusImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<OnboardingStorage> onboardingStorageProvider;

  public GetOnboardingDisplayStatusImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<OnboardingStorage> onboardingStorageProvider) {
    this.contextProvider = contextProvider;
    this.onboardingStorageProvider = onboardingStorageProvider;
  }

  // Resolves both providers on each call and returns a new object, so sharing of the storage
  // depends only on the storage provider.
  @Override
  public GetOnboardingDisplayStatusImpl get() {
    return newInstance(contextProvider.get(), onboardingStorageProvider.get());
  }

  public static GetOnboardingDisplayStatusImpl_Factory create(
      Provider<CoroutineContext> contextProvider,
      Provider<OnboardingStorage> onboardingStorageProvider) {
    return new GetOnboardingDisplayStatusImpl_Factory(contextProvider, onboardingStorageProvider);
  }

  public static GetOnboardingDisplayStatusImpl newInstance(CoroutineContext context,
      OnboardingStorage onboardingStorage) {
    return new GetOnboardingDisplayStatusImpl(context, onboardingStorage);
  }
}
