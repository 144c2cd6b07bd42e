/*
 * Fills the five injected fields of CampaignSelectionActivity from providers captured at
 * construction. injectMembers walks the providers in a fixed order and calls one static setter per
 * field. Each setter writes straight into the activity's field. The setters are public and static,
 * so a caller holding ready values can set fields without providers. No value is checked for null,
 * and nothing is cached here between calls.
 */
package com.dorvano.moov.campaign.impl.presentation;

import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper;
import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;
import com.dorvano.moov.core.api.ToastHelper;
import com.dorvano.moov.core.api.base.MoovExceptionHandler;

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
public final class CampaignSelectionActivity_MembersInjector implements MembersInjector<CampaignSelectionActivity> {
  // One provider per injected field. The set matches CampaignFragment's injector without the
  // communicators and consumer, and adds the campaign main helper.
  public final Provider<AlertDialogHelper> dialogHelperProvider;

  public final Provider<MoovCampaignMainHelper> mainHelperProvider;

  public final Provider<MoovExceptionHandler> exceptionHandlerProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public final Provider<ToastHelper> toastHelperProvider;

  // Arguments are only stored. No provider is called until injection, so building the injector
  // does not touch its dependencies.
  public CampaignSelectionActivity_MembersInjector(
      Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<MoovCampaignMainHelper> mainHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<ToastHelper> toastHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.mainHelperProvider = mainHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.loadingHelperProvider = loadingHelperProvider;
    this.toastHelperProvider = toastHelperProvider;
  }

  // Equivalent to the constructor, but typed as MembersInjector.
  public static MembersInjector<CampaignSelectionActivity> create(
      Provider<AlertDialogHelper> dialogHelperProvider,
      Provider<MoovCampaignMainHelper> mainHelperProvider,
      Provider<MoovExceptionHandler> exceptionHandlerProvider,
      Provider<LoadingHelper> loadingHelperProvider, Provider<ToastHelper> toastHelperProvider) {
    return new CampaignSelectionActivity_MembersInjector(dialogHelperProvider, mainHelperProvider, exceptionHandlerProvider, loadingHelperProvider, toastHelperProvider);
  }

  @Override
  public void injectMembers(CampaignSelectionActivity instance) {
    // The dialog helper is set first and the toast helper last; a provider that throws stops the
    // sequence and leaves the remaining fields as they were.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectMainHelper(instance, mainHelperProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
    injectToastHelper(instance, toastHelperProvider.get());
  }

  // Each setter carries, in @InjectedFieldSignature, the qualified name of the field it writes.
  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity.dialogHelper")
  public static void injectDialogHelper(CampaignSelectionActivity instance,
      AlertDialogHelper dialogHelper) {
    // Plain field assignment: calling a setter again simply overwrites the earlier value.
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity.mainHelper")
  public static void injectMainHelper(CampaignSelectionActivity instance,
      MoovCampaignMainHelper mainHelper) {
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity.exceptionHandler")
  public static void injectExceptionHandler(CampaignSelectionActivity instance,
      MoovExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity.loadingHelper")
  public static void injectLoadingHelper(CampaignSelectionActivity instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignSelectionActivity.toastHelper")
  public static void injectToastHelper(CampaignSelectionActivity instance,
      ToastHelper toastHelper) {
    // Final step of injectMembers; after it, all five fields hold provider values.
    instance.toastHelper = toastHelper;
  }
}
