/*
 * Fills the seven injected fields of CampaignFragment with helpers, communicators, an exception
 * handler and the campaign consumer. The constructor stores one provider per field. injectMembers
 * then asks each provider for a value and passes it to a matching static setter that assigns the
 * field. The setters take ready values and can be used on their own, so one field can be set
 * without touching the others. No value is checked, so a null from a provider is stored unchanged.
 */
package com.dorvano.moov.campaign.impl.presentation;

import com.dorvano.moov.campaign.shared.MoovCampaignConsumer;
import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator;
import com.dorvano.moov.referafriend.shared.MoovReferAFriendCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  // Providers are kept rather than values, so each injectMembers call obtains its values from them
  // anew.
  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<OnboardingCommunicator> onboardingCommunicatorProvider;

  public final Provider<MoovReferAFriendCommunicator> referAFriendCommunicatorProvider;

  public final Provider<MoovCampaignConsumer> campaignConsumerProvider;

  public final Provider<AlertDialogHelper> dialogHelperProvider;

  // Each argument is stored in the field of the same name; nothing is fetched from the providers
  // until injectMembers runs.
  public CampaignFragment_MembersInjector(Provider<LoadingHelper> loadingHelperProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<OnboardingCommunicator> onboardingCommunicatorProvider,
      Provider<MoovReferAFriendCommunicator> referAFriendCommunicatorProvider,
      Provider<MoovCampaignConsumer> campaignConsumerProvider,
      Provider<AlertDialogHelper> dialogHelperProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.onboardingCommunicatorProvider = onboardingCommunicatorProvider;
    this.referAFriendCommunicatorProvider = referAFriendCommunicatorProvider;
    this.campaignConsumerProvider = campaignConsumerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  // Static entry point that returns the injector typed as MembersInjector, so callers depend on
  // the interface and not on this class.
  public static MembersInjector<CampaignFragment> create(
      Provider<LoadingHelper> loadingHelperProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<OnboardingCommunicator> onboardingCommunicatorProvider,
      Provider<MoovReferAFriendCommunicator> referAFriendCommunicatorProvider,
      Provider<MoovCampaignConsumer> campaignConsumerProvider,
      Provider<AlertDialogHelper> dialogHelperProvider) {
    return new CampaignFragment_MembersInjector(loadingHelperProvider, toastHelperProvider, exceptionHandlerProvider, onboardingCommunicatorProvider, referAFriendCommunicatorProvider, campaignConsumerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    // Fields are assigned one at a time in this fixed order. If a provider throws partway, the
    // fragment keeps the earlier fields set and the later ones keep their previous values.
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectOnboardingCommunicator(instance, onboardingCommunicatorProvider.get());
    injectReferAFriendCommunicator(instance, referAFriendCommunicatorProvider.get());
    injectCampaignConsumer(instance, campaignConsumerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  // @InjectedFieldSignature records the fully qualified field this setter writes; each setter
  // below follows the same pattern.
  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.loadingHelper")
  public static void injectLoadingHelper(CampaignFragment instance, LoadingHelper loadingHelper) {
    // Direct field write, so loadingHelper must not be private in CampaignFragment.
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.toastHelper")
  public static void injectToastHelper(CampaignFragment instance, ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.exceptionHandler")
  public static void injectExceptionHandler(CampaignFragment instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.onboardingCommunicator")
  public static void injectOnboardingCommunicator(CampaignFragment instance,
      OnboardingCommunicator onboardingCommunicator) {
    instance.onboardingCommunicator = onboardingCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.referAFriendCommunicator")
  public static void injectReferAFriendCommunicator(CampaignFragment instance,
      MoovReferAFriendCommunicator referAFriendCommunicator) {
    instance.referAFriendCommunicator = referAFriendCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.campaignConsumer")
  public static void injectCampaignConsumer(CampaignFragment instance,
      MoovCampaignConsumer campaignConsumer) {
    instance.campaignConsumer = campaignConsumer;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignFragment.dialogHelper")
  public static void injectDialogHelper(CampaignFragment instance, AlertDialogHelper dialogHelper) {
    // Last field set by injectMembers; once this returns, all seven fields hold provider values.
    instance.dialogHelper = dialogHelper;
  }
}
