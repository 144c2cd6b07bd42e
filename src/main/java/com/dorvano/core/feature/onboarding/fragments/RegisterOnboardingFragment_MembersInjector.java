/*
 * Sets the three injected fields of a RegisterOnboardingFragment from Dagger providers. A
 * component builds this injector through create, passing one provider per field, and later calls
 * injectMembers with a fragment. injectMembers asks each provider for a value and hands it to a
 * matching static setter, which writes the field directly. Because of that direct write, the
 * fields must be reachable from this package and cannot be private.
 */
package com.dorvano.core.feature.onboarding.fragments;

import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant;
import com.dorvano.core.feature.onboarding.abtest.RegisterScreenTypeScenario;
import com.dorvano.core.util.helper.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegisterOnboardingFragment_MembersInjector implements MembersInjector<RegisterOnboardingFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again. Whether
   * that yields a fresh or a shared object depends on the binding's scope, not on this class.
   */
  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<NotificationConsentVariant> notificationConsentVariantProvider;

  public final Provider<RegisterScreenTypeScenario> registerScreenTypeScenarioProvider;

  public RegisterOnboardingFragment_MembersInjector(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<RegisterScreenTypeScenario> registerScreenTypeScenarioProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
    this.notificationConsentVariantProvider = notificationConsentVariantProvider;
    this.registerScreenTypeScenarioProvider = registerScreenTypeScenarioProvider;
  }

  /**
   * The component uses this static factory, which forwards the providers to the constructor
   * without checking them for null.
   */
  public static MembersInjector<RegisterOnboardingFragment> create(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<RegisterScreenTypeScenario> registerScreenTypeScenarioProvider) {
    return new RegisterOnboardingFragment_MembersInjector(permissionHelperProvider, notificationConsentVariantProvider, registerScreenTypeScenarioProvider);
  }

  @Override
  public void injectMembers(RegisterOnboardingFragment instance) {
    // Fields are filled in this fixed order, starting with the permission helper; a provider that
    // throws leaves the later fields unset.
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectNotificationConsentScenario(instance, notificationConsentVariantProvider.get());
    injectRegisterScreenTypeScenario(instance, registerScreenTypeScenarioProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment.permissionHelper")
  public static void injectPermissionHelper(RegisterOnboardingFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * The NotificationConsentVariant value goes into the field named notificationConsentScenario.
   * The annotation records that field's signature so Dagger tooling can tie this setter to it.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment.notificationConsentScenario")
  public static void injectNotificationConsentScenario(RegisterOnboardingFragment instance,
      NotificationConsentVariant notificationConsentScenario) {
    instance.notificationConsentScenario = notificationConsentScenario;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment.registerScreenTypeScenario")
  public static void injectRegisterScreenTypeScenario(RegisterOnboardingFragment instance,
      RegisterScreenTypeScenario registerScreenTypeScenario) {
    instance.registerScreenTypeScenario = registerScreenTypeScenario;
  }
}
