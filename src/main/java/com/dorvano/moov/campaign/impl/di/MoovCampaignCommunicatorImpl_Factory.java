/*
 * Supplies MoovCampaignCommunicatorImpl, which takes no dependencies, so one shared factory
 * instance serves every caller. create returns that instance from the nested InstanceHolder class,
 * which the JVM initializes only on first access. get still builds a new communicator on every
 * call.
 */
package com.dorvano.moov.campaign.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCampaignCommunicatorImpl_Factory implements Factory<MoovCampaignCommunicatorImpl> {
  @Override
  public MoovCampaignCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovCampaignCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovCampaignCommunicatorImpl newInstance() {
    return new MoovCampaignCommunicatorImpl();
  }

  public static final class InstanceHolder {
    public static final MoovCampaignCommunicatorImpl_Factory INSTANCE = new MoovCampaignCommunicatorImpl_Factory();

    public static MoovCampaignCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
