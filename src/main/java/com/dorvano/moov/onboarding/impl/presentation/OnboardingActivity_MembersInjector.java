/*
 * Fills five fields of an OnboardingActivity: a web view communicator, an onboarding main helper,
 * a campaign communicator, an alert dialog helper and a loading helper. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which writes the activity field
 * directly. The fields must therefore be reachable from this package. Each static setter can also
 * be called on its own to set a single field.
 */
package com.dorvano.moov.onboarding.impl.presentation;

import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator;
import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.onboarding.shared.MoovOnboardingMainHelper;
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches its values then,
   * under whatever scope each binding has.
   */
  public final Provider<MoovWebViewCommunicator> webViewCommunicatorProvider;

  public final Provider<MoovOnboardingMainHelper> mainHelperProvider;

  public final Provider<MoovCampaignCommunicator> campaignCommunicatorProvider;

  public final Provider<AlertDialogHelper> dialogHelperProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public OnboardingActivity_MembersInjector(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovOnboardingMainHelper> mainHelperProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider) {
    this.webViewCommunicatorProvider = webViewCommunicatorProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.campaignCommunicatorProvider = campaignCommunicatorProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.loadingHelperProvider = loadingHelperProvider;
  }

  /**
   * Passes the five providers on in the same order as the constructor. The return type is the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<MoovWebViewCommunicator> webViewCommunicatorProvider,
      Provider<MoovOnboardingMainHelper> mainHelperProvider,
      Provider<MoovCampaignCommunicator> campaignCommunicatorProvider,
      Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<LoadingHelper> loadingHelperProvider) {
    return new OnboardingActivity_MembersInjector(webViewCommunicatorProvider, mainHelperProvider, campaignCommunicatorProvider, dialogHelperProvider, loadingHelperProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectWebViewCommunicator(instance, webViewCommunicatorProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectCampaignCommunicator(instance, campaignCommunicatorProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, which links
   * the setter to that field.
   */
  @InjectedFieldSignature("com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity.webViewCommunicator")
  public static void injectWebViewCommunicator(OnboardingActivity instance,
      MoovWebViewCommunicator webViewCommunicator) {
    // A plain assignment: whatever the provider returned is stored as is.
    instance.webViewCommunicator = webViewCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity.mainHelper")
  public static void injectMainHelper(OnboardingActivity instance, MoovOnboardingMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity.campaignCommunicator")
  public static void injectCampaignCommunicator(OnboardingActivity instance,
      MoovCampaignCommunicator campaignCommunicator) {
    instance.campaignCommunicator = campaignCommunicator;
  }

  @InjectedFieldSignature("com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity.dialogHelper")
  public static void injectDialogHelper(OnboardingActivity instance, AlertDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.onboarding.impl.presentation.OnboardingActivity.loadingHelper")
  public static void injectLoadingHelper(OnboardingActivity instance, LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }
}
