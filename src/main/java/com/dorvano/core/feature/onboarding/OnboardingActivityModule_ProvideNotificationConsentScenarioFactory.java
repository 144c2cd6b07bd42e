/*
 * Supplies the onboarding notification-consent variant to Dagger. get() pulls an ABTestManager
 * from the stored provider and passes it to the static provide method. That method hands the
 * choice to OnboardingActivityModule.INSTANCE and rejects a null result. The constructor and
 * create() only keep the provider, so no manager is fetched until get() runs.
 */
package com.dorvano.core.feature.onboarding;

import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant;
import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivityModule_ProvideNotificationConsentScenarioFactory implements Factory<NotificationConsentVariant> {
  /**
   * Asked for a manager once per get() call; it is never read anywhere else.
   */
  public final Provider<ABTestManager> abTestManagerProvider;

  public OnboardingActivityModule_ProvideNotificationConsentScenarioFactory(
      Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public NotificationConsentVariant get() {
    // Nothing is cached here: every call fetches a manager and runs the module method again, so
    // two calls can yield two separate variant objects.
    return provideNotificationConsentScenario(abTestManagerProvider.get());
  }

  public static OnboardingActivityModule_ProvideNotificationConsentScenarioFactory create(
      Provider<ABTestManager> abTestManagerProvider) {
    return new OnboardingActivityModule_ProvideNotificationConsentScenarioFactory(abTestManagerProvider);
  }

  /**
   * Static so the variant can be built from a manager already in hand. The module's INSTANCE makes
   * the choice, and its result passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static NotificationConsentVariant provideNotificationConsentScenario(
      ABTestManager abTestManager) {
    // If the module returns null, the check throws a NullPointerException at this point, and the
    // null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(OnboardingActivityModule.INSTANCE.provideNotificationConsentScenario(abTestManager));
  }
}
