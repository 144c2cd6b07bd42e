/*
 * Fills the injected fields that OnboardingBaseActivity declares. injectMembers reads each of the
 * five providers once and assigns the results through static setters, one field per setter. The
 * same setters are called from OnboardingActivity_MembersInjector, so a subclass injector reuses
 * them instead of writing these fields itself.
 */
package com.dorvano.core.feature.onboarding.activities.base;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.base.CoreBaseRouter;
import com.dorvano.core.feature.onboarding.OnboardingRouter;
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant;
import com.dorvano.core.util.helper.PermissionHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingBaseActivity_MembersInjector implements MembersInjector<OnboardingBaseActivity> {
  /**
   * Feeds the theme preference field, which a shared base-activity injector sets rather than this
   * class.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<OnboardingRouter> onboardingRouterProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<CoreBaseRouter> coreBaseRouterProvider;

  public final Provider<NotificationConsentVariant> notificationConsentVariantProvider;

  public OnboardingBaseActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CoreBaseRouter> coreBaseRouterProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.onboardingRouterProvider = onboardingRouterProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.coreBaseRouterProvider = coreBaseRouterProvider;
    this.notificationConsentVariantProvider = notificationConsentVariantProvider;
  }

  public static MembersInjector<OnboardingBaseActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CoreBaseRouter> coreBaseRouterProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider) {
    return new OnboardingBaseActivity_MembersInjector(themePreferenceProvider, onboardingRouterProvider, permissionHelperProvider, coreBaseRouterProvider, notificationConsentVariantProvider);
  }

  @Override
  public void injectMembers(OnboardingBaseActivity instance) {
    // The theme preference goes first because its field belongs to a superclass above
    // OnboardingBaseActivity.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // Each provider is called once here, and any value it returns, null included, is assigned
    // without checks.
    injectOnboardingRouter(instance, onboardingRouterProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectCoreBaseRouter(instance, coreBaseRouterProvider.get());
    injectNotificationConsentScenario(instance, notificationConsentVariantProvider.get());
  }

  /**
   * Public and static so that subclass injectors can set this field without building an instance
   * of this injector.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity.onboardingRouter")
  public static void injectOnboardingRouter(OnboardingBaseActivity instance,
      OnboardingRouter onboardingRouter) {
    instance.onboardingRouter = onboardingRouter;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity.permissionHelper")
  public static void injectPermissionHelper(OnboardingBaseActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity.coreBaseRouter")
  public static void injectCoreBaseRouter(OnboardingBaseActivity instance,
      CoreBaseRouter coreBaseRouter) {
    instance.coreBaseRouter = coreBaseRouter;
  }

  /**
   * The parameter has the NotificationConsentVariant type, while the field it fills is named
   * notificationConsentScenario, as this annotation records.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity.notificationConsentScenario")
  public static void injectNotificationConsentScenario(OnboardingBaseActivity instance,
      NotificationConsentVariant notificationConsentVariant) {
    instance.notificationConsentScenario = notificationConsentVariant;
  }
}
