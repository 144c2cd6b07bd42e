/*
 * Provides the tutorial API service by passing the helper from mainHelperProvider to
 * TutorialNetworkModule's provideApiService and rejecting a null result. The singleton scope
 * recorded in the annotation is applied by the component that wraps this factory. The factory
 * itself calls the module again on every get.
 */
package com.dorvano.moov.tutorial.impl.di;

import com.dorvano.moov.tutorial.impl.data.remote.api.TutorialApiService;
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TutorialNetworkModule_ProvideApiServiceFactory implements Factory<TutorialApiService> {
  public final Provider<MoovTutorialMainHelper> mainHelperProvider;

  public TutorialNetworkModule_ProvideApiServiceFactory(
      Provider<MoovTutorialMainHelper> mainHelperProvider) {
    this.mainHelperProvider = mainHelperProvider;
  }

  @Override
  public TutorialApiService get() {
    return provideApiService(mainHelperProvider.get());
  }

  public static TutorialNetworkModule_ProvideApiServiceFactory create(
      Provider<MoovTutorialMainHelper> mainHelperProvider) {
    return new TutorialNetworkModule_ProvideApiServiceFactory(mainHelperProvider);
  }

  public static TutorialApiService provideApiService(MoovTutorialMainHelper mainHelper) {
    // If the module method returns null, checkNotNullFromProvides throws rather than handing null
    // to dependents.
    return Preconditions.checkNotNullFromProvides(TutorialNetworkModule.INSTANCE.provideApiService(mainHelper));
  }
}
