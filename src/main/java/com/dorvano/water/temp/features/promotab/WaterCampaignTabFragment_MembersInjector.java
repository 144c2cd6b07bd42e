/*
 * Sets the campaign tab fragment's output field from a WaterCampaignTabInteractorInput provider.
 * injectMembers asks the provider for a value on every call and passes it to the static
 * injectOutput, which assigns the field directly.
 */
package com.dorvano.water.temp.features.promotab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WaterCampaignTabFragment_MembersInjector implements MembersInjector<WaterCampaignTabFragment> {
  public final Provider<WaterCampaignTabInteractorInput> interactorInputProvider;

  public WaterCampaignTabFragment_MembersInjector(
      Provider<WaterCampaignTabInteractorInput> interactorInputProvider) {
    this.interactorInputProvider = interactorInputProvider;
  }

  public static MembersInjector<WaterCampaignTabFragment> create(
      Provider<WaterCampaignTabInteractorInput> interactorInputProvider) {
    return new WaterCampaignTabFragment_MembersInjector(interactorInputProvider);
  }

  @Override
  public void injectMembers(WaterCampaignTabFragment instance) {
    // Calling this again calls get again and overwrites output with whatever the provider returns
    // that time.
    injectOutput(instance, interactorInputProvider.get());
  }

  /**
   * Records the fully qualified field this setter writes, so the field must stay reachable from
   * this package.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.promotab.WaterCampaignTabFragment.output")
  public static void injectOutput(WaterCampaignTabFragment instance,
      WaterCampaignTabInteractorInput interactor) {
    instance.output = interactor;
  }
}
