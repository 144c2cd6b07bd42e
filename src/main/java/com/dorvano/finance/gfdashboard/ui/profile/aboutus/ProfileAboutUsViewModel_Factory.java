/*
 * Builds ProfileAboutUsViewModel from a use case and a configuration manager. create only stores
 * the two providers. get asks both providers for values and hands them to newInstance, the single
 * place where the constructor is called.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus;

import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.AboutUsUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileAboutUsViewModel_Factory implements Factory<ProfileAboutUsViewModel> {
  public final Provider<AboutUsUseCase> aboutUsUseCaseProvider;

  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public ProfileAboutUsViewModel_Factory(Provider<AboutUsUseCase> aboutUsUseCaseProvider,
      Provider<GFConfigurationManager> configurationManagerProvider) {
    this.aboutUsUseCaseProvider = aboutUsUseCaseProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ProfileAboutUsViewModel get() {
    // Nothing is cached here: each call queries both providers and builds a new view model.
    return newInstance(aboutUsUseCaseProvider.get(), configurationManagerProvider.get());
  }

  public static ProfileAboutUsViewModel_Factory create(
      Provider<AboutUsUseCase> aboutUsUseCaseProvider,
      Provider<GFConfigurationManager> configurationManagerProvider) {
    return new ProfileAboutUsViewModel_Factory(aboutUsUseCaseProvider, configurationManagerProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without a
  // factory instance.
  public static ProfileAboutUsViewModel newInstance(AboutUsUseCase aboutUsUseCase,
      GFConfigurationManager configurationManager) {
    return new ProfileAboutUsViewModel(aboutUsUseCase, configurationManager);
  }
}
