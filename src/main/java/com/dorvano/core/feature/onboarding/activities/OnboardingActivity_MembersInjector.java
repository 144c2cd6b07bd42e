/*
 * Fills every injected field of OnboardingActivity. The theme preference is set through the shared
 * base-activity injector, and four onboarding fields go through
 * OnboardingBaseActivity_MembersInjector's static setters. languageHelper and bottomSheetsApi are
 * written directly. Each of the seven providers is asked for one value per injectMembers call. The
 * static setters assign fields directly, so those fields must stay non-private.
 */
package com.dorvano.core.feature.onboarding.activities;

import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.base.CoreBaseRouter;
import com.dorvano.core.feature.onboarding.OnboardingRouter;
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant;
import com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity_MembersInjector;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.util.helper.PermissionHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * The seven providers are kept in the order the constructor and create() take them, and both of
   * those only store them.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<OnboardingRouter> onboardingRouterProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<CoreBaseRouter> coreBaseRouterProvider;

  public final Provider<NotificationConsentVariant> notificationConsentVariantProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public OnboardingActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CoreBaseRouter> coreBaseRouterProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.onboardingRouterProvider = onboardingRouterProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.coreBaseRouterProvider = coreBaseRouterProvider;
    this.notificationConsentVariantProvider = notificationConsentVariantProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<CoreBaseRouter> coreBaseRouterProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider) {
    return new OnboardingActivity_MembersInjector(themePreferenceProvider, onboardingRouterProvider, permissionHelperProvider, coreBaseRouterProvider, notificationConsentVariantProvider, languageHelperProvider, bottomSheetsApiProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Fields are filled from the top of the class hierarchy down: first the theme preference, then
    // the onboarding base fields, then this activity's own two fields.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    OnboardingBaseActivity_MembersInjector.injectOnboardingRouter(instance, onboardingRouterProvider.get());
    OnboardingBaseActivity_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    OnboardingBaseActivity_MembersInjector.injectCoreBaseRouter(instance, coreBaseRouterProvider.get());
    // The consent variant ends up in the base field named notificationConsentScenario, whatever
    // the provider's name.
    OnboardingBaseActivity_MembersInjector.injectNotificationConsentScenario(instance, notificationConsentVariantProvider.get());
    // Only these last two fields are declared on OnboardingActivity itself, so they use this
    // class's own setters.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectBottomSheetsApi(instance, bottomSheetsApiProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, so the setter and that field must
   * be renamed together.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.activities.OnboardingActivity.languageHelper")
  public static void injectLanguageHelper(OnboardingActivity instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  /**
   * Like injectLanguageHelper, a plain assignment: a null bottomSheetsApi is stored without any
   * check.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.onboarding.activities.OnboardingActivity.bottomSheetsApi")
  public static void injectBottomSheetsApi(OnboardingActivity instance,
      BottomSheetsApi bottomSheetsApi) {
    instance.bottomSheetsApi = bottomSheetsApi;
  }
}
