/*
 * Fills the two injected fields of CampaignDetailActivity from providers held since construction.
 * injectMembers asks each provider for a value at call time and hands it to a static setter that
 * writes the field. The static setters can also be called directly with ready values. Nothing here
 * checks for null, so whatever a provider returns is stored as is.
 */
package com.dorvano.moov.campaign.impl.presentation;

import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper;
import com.dorvano.moov.core.api.MoovCoreConsumer;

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
public final class CampaignDetailActivity_MembersInjector implements MembersInjector<CampaignDetailActivity> {
  public final Provider<MoovCampaignMainHelper> mainHelperProvider;

  public final Provider<MoovCoreConsumer> coreConsumerProvider;

  public CampaignDetailActivity_MembersInjector(Provider<MoovCampaignMainHelper> mainHelperProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    this.mainHelperProvider = mainHelperProvider;
    this.coreConsumerProvider = coreConsumerProvider;
  }

  public static MembersInjector<CampaignDetailActivity> create(
      Provider<MoovCampaignMainHelper> mainHelperProvider,
      Provider<MoovCoreConsumer> coreConsumerProvider) {
    return new CampaignDetailActivity_MembersInjector(mainHelperProvider, coreConsumerProvider);
  }

  @Override
  public void injectMembers(CampaignDetailActivity instance) {
    // The main helper is fetched and assigned before the core consumer; if a provider throws, the
    // fields after it keep their previous values.
    injectMainHelper(instance, mainHelperProvider.get());
    injectCoreConsumer(instance, coreConsumerProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity.mainHelper")
  public static void injectMainHelper(CampaignDetailActivity instance,
      MoovCampaignMainHelper mainHelper) {
    // Writes the field directly, so the field must be reachable from this package and cannot be
    // private.
    instance.mainHelper = mainHelper;
  }

  @InjectedFieldSignature("com.dorvano.moov.campaign.impl.presentation.CampaignDetailActivity.coreConsumer")
  public static void injectCoreConsumer(CampaignDetailActivity instance,
      MoovCoreConsumer coreConsumer) {
    instance.coreConsumer = coreConsumer;
  }
}
