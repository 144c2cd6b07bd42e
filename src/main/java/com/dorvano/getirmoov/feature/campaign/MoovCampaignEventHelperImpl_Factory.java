/*
 * Builds MoovCampaignEventHelperImpl around a single MoovEventHelper. The factory keeps the
 * provider and resolves it lazily. Nothing is fetched until get(), which calls the provider once
 * per request and passes the result to newInstance.
 */
package com.dorvano.getirmoov.feature.campaign;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCampaignEventHelperImpl_Factory implements Factory<MoovCampaignEventHelperImpl> {
  public final Provider<MoovEventHelper> eventHelperProvider;

  public MoovCampaignEventHelperImpl_Factory(Provider<MoovEventHelper> eventHelperProvider) {
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovCampaignEventHelperImpl get() {
    // A new helper comes back on every call, and any sharing of the event helper is decided by the
    // provider's own scope.
    return newInstance(eventHelperProvider.get());
  }

  public static MoovCampaignEventHelperImpl_Factory create(
      Provider<MoovEventHelper> eventHelperProvider) {
    return new MoovCampaignEventHelperImpl_Factory(eventHelperProvider);
  }

  public static MoovCampaignEventHelperImpl newInstance(MoovEventHelper eventHelper) {
    return new MoovCampaignEventHelperImpl(eventHelper);
  }
}
