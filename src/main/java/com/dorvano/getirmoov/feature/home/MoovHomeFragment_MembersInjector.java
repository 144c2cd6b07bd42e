/*
 * Fills in the sixteen injectable fields of a MoovHomeFragment after the fragment object already
 * exists. The injector keeps one Provider per field, captured once through create or the
 * constructor. injectMembers pulls a value from each provider and hands it to a public static
 * setter that writes straight into the fragment's field. Because the writes go directly to fields,
 * those fields on MoovHomeFragment must be visible to this package and must not be final. Since
 * the setters are static, other code can set one field alone without building an injector.
 */
package com.dorvano.getirmoov.feature.home;

import com.dorvano.getirmoov.common.MoovNavigator;
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator;
import com.dorvano.moov.checkout.shared.MoovCheckoutCommunicator;
import com.dorvano.moov.clean.shared.MoovCleanCommunicator;
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase;
import com.dorvano.moov.common.MoovLoginHelper;
import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.core.api.TooltipOrchestrator;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.damage.shared.MoovDamageCommunicator;
import com.dorvano.moov.history.shared.MoovHistoryCommunicator;
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator;
import com.dorvano.moov.profile.shared.MoovProfileCommunicator;
import com.dorvano.moov.rental.shared.MoovRentalCommunicator;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so none of the sixteen target fields carries a qualifier
 * annotation, and each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoovHomeFragment_MembersInjector implements MembersInjector<MoovHomeFragment> {
  // Each provider field is final and is set only in the constructor. The injector holds no
  // resolved values, only their sources, so every injectMembers call asks all sixteen providers
  // again.
  public final Provider<MoovLoginHelper> loginHelperProvider;

  public final Provider<MoovNavigator> navigatorProvider;

  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<MoovDamageCommunicator> damageCommunicatorProvider;

  public final Provider<OnboardingCommunicator> onboardingCommunicatorProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public final Provider<TooltipOrchestrator> tooltipOrchestratorProvider;

  public final Provider<MoovCheckoutCommunicator> checkoutCommunicatorProvider;

  public final Provider<MoovCampaignCommunicator> campaignCommunicatorProvider;

  public final Provider<MoovHistoryCommunicator> historyCommunicatorProvider;

  public final Provider<MoovProfileCommunicator> profileCommunicatorProvider;

  public final Provider<MoovCleanCommunicator> cleanCommunicatorProvider;

  public final Provider<MoovRentalCommunicator> rentalCommunicatorProvider;

  public final Provider<TimerUseCase> timerUseCaseProvider;

  // Stores the providers exactly as given and does not check them for null. A null provider only
  // shows up later, as a NullPointerException inside injectMembers when its get() is called.
  public MoovHomeFragment_MembersInjector(Provider<MoovLoginHelper> loginHelperProvider,
      Provider<MoovNavigator> navigatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<MoovDamageCommunicator> damageCommunicatorProvider,
      Provider<OnboardingCommunicator> onboardingCommunicatorProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<TooltipOrchestrator> tooltipOrchestratorProvider,
      Provider<MoovCheckoutCommunicator> checkoutCommunicatorProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<MoovHistoryCommunicator> historyCommunicatorProvider,
      Provider<MoovProfileCommunicator> profileCommunicatorProvider,
      Provider<MoovCleanCommunicator> cleanCommunicatorProvider,
      Provider<MoovRentalCommunicator> rentalCommunicatorProvider,
      Provider<TimerUseCase> timerUseCaseProvider) {
    this.loginHelperProvider = loginHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.alertDialogHelperProvider = alertDialogHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.damageCommunicatorProvider = damageCommunicatorProvider;
    this.onboardingCommunicatorProvider = onboardingCommunicatorProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.tooltipOrchestratorProvider = tooltipOrchestratorProvider;
    this.checkoutCommunicatorProvider = checkoutCommunicatorProvider;
    this.campaignCommunicatorProvider = campaignCommunicatorProvider;
    this.historyCommunicatorProvider = historyCommunicatorProvider;
    this.profileCommunicatorProvider = profileCommunicatorProvider;
    this.cleanCommunicatorProvider = cleanCommunicatorProvider;
    this.rentalCommunicatorProvider = rentalCommunicatorProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
  }

  // Returns the injector typed only as MembersInjector<MoovHomeFragment>. Every parameter has a
  // distinct type, so passing the providers in the wrong order fails to compile rather than wiring
  // the wrong object into a field.
  public static MembersInjector<MoovHomeFragment> create(
      Provider<MoovLoginHelper> loginHelperProvider, Provider<MoovNavigator> navigatorProvider,
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<MoovDamageCommunicator> damageCommunicatorProvider,
      Provider<OnboardingCommunicator> onboardingCommunicatorProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<TooltipOrchestrator> tooltipOrchestratorProvider,
      Provider<MoovCheckoutCommunicator> checkoutCommunicatorProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<MoovHistoryCommunicator> historyCommunicatorProvider,
      Provider<MoovProfileCommunicator> profileCommunicatorProvider,
      Provider<MoovCleanCommunicator> cleanCommunicatorProvider,
      Provider<MoovRentalCommunicator> rentalCommunicatorProvider,
      Provider<TimerUseCase> timerUseCaseProvider) {
    return new MoovHomeFragment_MembersInjector(loginHelperProvider, navigatorProvider, webViewCommunicatorProvider, alertDialogHelperProvider, exceptionHandlerProvider, damageCommunicatorProvider, onboardingCommunicatorProvider, toastHelperProvider, tooltipOrchestratorProvider, checkoutCommunicatorProvider, campaignCommunicatorProvider, historyCommunicatorProvider, profileCommunicatorProvider, cleanCommunicatorProvider, rentalCommunicatorProvider, timerUseCaseProvider);
  }

  // Runs the sixteen setters in a fixed order and calls get() on each provider at that moment.
  // Whether a call returns a shared object or a new one depends on how that binding is scoped, not
  // on this class. If one get() throws, the fields set before it keep their new values and the
  // later fields stay unset, so the fragment is left partly injected.
  @Override
  public void injectMembers(MoovHomeFragment instance) {
    // Login helper and navigator are set first. Each setter touches only its own field, so this
    // order matters only for which fields are already filled if a later provider throws.
    injectMoovLoginHelper(instance, loginHelperProvider.get());
    injectMoovNavigator(instance, navigatorProvider.get());
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectAlertDialogHelper(instance, alertDialogHelperProvider.get());
    injectMoovExceptionHandler(instance, exceptionHandlerProvider.get());
    injectMoovDamageCommunicator(instance, damageCommunicatorProvider.get());
    injectOnboardingCommunicator(instance, onboardingCommunicatorProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectTooltipOrchestrator(instance, tooltipOrchestratorProvider.get());
    injectMoovCheckoutCommunicator(instance, checkoutCommunicatorProvider.get());
    injectCampaignCommunicator(instance, campaignCommunicatorProvider.get());
    injectHistoryCommunicator(instance, historyCommunicatorProvider.get());
    injectProfileCommunicator(instance, profileCommunicatorProvider.get());
    injectCleanCommunicator(instance, cleanCommunicatorProvider.get());
    injectRentalCommunicator(instance, rentalCommunicatorProvider.get());
    // TimerUseCase is also a constructor argument of MoovHomeViewModel in this package. Whether
    // the fragment and its view model get the same object depends on the scope of that binding.
    injectTimerUseCase(instance, timerUseCaseProvider.get());
  }

  // The setters below are ordered alphabetically by method name, which differs from the call order
  // in injectMembers. This one writes the value into alertDialogHelper and replaces any earlier
  // value; a null argument is stored as is. The annotation string names the exact field that the
  // setter targets.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.alertDialogHelper")
  public static void injectAlertDialogHelper(MoovHomeFragment instance,
      AlertDialogHelper alertDialogHelper) {
    instance.alertDialogHelper = alertDialogHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.campaignCommunicator")
  public static void injectCampaignCommunicator(MoovHomeFragment instance,
      MoovCampaignCommunicator campaignCommunicator) {
    instance.campaignCommunicator = campaignCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.cleanCommunicator")
  public static void injectCleanCommunicator(MoovHomeFragment instance,
      MoovCleanCommunicator cleanCommunicator) {
    instance.cleanCommunicator = cleanCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.historyCommunicator")
  public static void injectHistoryCommunicator(MoovHomeFragment instance,
      MoovHistoryCommunicator historyCommunicator) {
    instance.historyCommunicator = historyCommunicator;
  }

  // The target field is moovCheckoutCommunicator, while the injector's provider is named
  // checkoutCommunicatorProvider. The annotation string identifies the field, not the method or
  // parameter name.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.moovCheckoutCommunicator")
  public static void injectMoovCheckoutCommunicator(MoovHomeFragment instance,
      MoovCheckoutCommunicator checkoutCommunicator) {
    instance.moovCheckoutCommunicator = checkoutCommunicator;
  }

  // The same naming split applies here: the field is moovDamageCommunicator and it is fed from
  // damageCommunicatorProvider.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.moovDamageCommunicator")
  public static void injectMoovDamageCommunicator(MoovHomeFragment instance,
      MoovDamageCommunicator damageCommunicator) {
    instance.moovDamageCommunicator = damageCommunicator;
  }

  // Fed from exceptionHandlerProvider; injectMembers calls this setter fifth.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.moovExceptionHandler")
  public static void injectMoovExceptionHandler(MoovHomeFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.moovExceptionHandler = exceptionHandler;
  }

  // Fed from loginHelperProvider, and the first setter that injectMembers calls.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.moovLoginHelper")
  public static void injectMoovLoginHelper(MoovHomeFragment instance, MoovLoginHelper loginHelper) {
    instance.moovLoginHelper = loginHelper;
  }

  // Called second by injectMembers; the field is named moovNavigator while the provider is
  // navigatorProvider.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.moovNavigator")
  public static void injectMoovNavigator(MoovHomeFragment instance, MoovNavigator navigator) {
    instance.moovNavigator = navigator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.onboardingCommunicator")
  public static void injectOnboardingCommunicator(MoovHomeFragment instance,
      OnboardingCommunicator onboardingCommunicator) {
    instance.onboardingCommunicator = onboardingCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.profileCommunicator")
  public static void injectProfileCommunicator(MoovHomeFragment instance,
      MoovProfileCommunicator profileCommunicator) {
    instance.profileCommunicator = profileCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.rentalCommunicator")
  public static void injectRentalCommunicator(MoovHomeFragment instance,
      MoovRentalCommunicator rentalCommunicator) {
    instance.rentalCommunicator = rentalCommunicator;
  }

  // Being static and public, this lets a caller replace just the timer use case on a fragment
  // without creating the injector or supplying the other fifteen providers.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.timerUseCase")
  public static void injectTimerUseCase(MoovHomeFragment instance, TimerUseCase timerUseCase) {
    instance.timerUseCase = timerUseCase;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.toastHelper")
  public static void injectToastHelper(MoovHomeFragment instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.tooltipOrchestrator")
  public static void injectTooltipOrchestrator(MoovHomeFragment instance,
      TooltipOrchestrator tooltipOrchestrator) {
    instance.tooltipOrchestrator = tooltipOrchestrator;
  }

  // Last setter in this listing, but injectMembers calls it third, straight after the navigator.
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MoovHomeFragment.webViewCommunicator")
  public static void injectWebViewCommunicator(MoovHomeFragment instance,
      MoovWebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }
}
