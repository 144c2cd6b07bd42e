/*
 * Builds LoginSignUpPromptViewScenario objects for dependency injection. Each get call pulls an
 * ABTestManager from the held provider and passes it to the constructor.
 */
package com.dorvano.core.feature.loginprompt;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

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
public final class LoginSignUpPromptViewScenario_Factory implements Factory<LoginSignUpPromptViewScenario> {
  public final Provider<ABTestManager> abTestManagerProvider;

  public LoginSignUpPromptViewScenario_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public LoginSignUpPromptViewScenario get() {
    // This factory keeps no instance of its own, so every call builds a new scenario. Whether the
    // manager is shared depends on how the provider is scoped.
    return newInstance(abTestManagerProvider.get());
  }

  public static LoginSignUpPromptViewScenario_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new LoginSignUpPromptViewScenario_Factory(abTestManagerProvider);
  }

  // Builds a scenario directly from a manager already in hand, with no provider involved.
  public static LoginSignUpPromptViewScenario newInstance(ABTestManager abTestManager) {
    return new LoginSignUpPromptViewScenario(abTestManager);
  }
}
