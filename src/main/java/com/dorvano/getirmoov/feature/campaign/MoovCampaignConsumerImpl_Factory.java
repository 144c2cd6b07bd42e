/*
 * Supplies MoovCampaignConsumerImpl instances, which need no dependencies. create() always returns
 * the one shared factory held by InstanceHolder, while each get() builds a new consumer through
 * newInstance.
 */
package com.dorvano.getirmoov.feature.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCampaignConsumerImpl_Factory implements Factory<MoovCampaignConsumerImpl> {
  @Override
  public MoovCampaignConsumerImpl get() {
    return newInstance();
  }

  public static MoovCampaignConsumerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovCampaignConsumerImpl newInstance() {
    return new MoovCampaignConsumerImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first touched, relying on Java class initialization for
     * lazy single creation.
     */
    public static final MoovCampaignConsumerImpl_Factory INSTANCE = new MoovCampaignConsumerImpl_Factory();

    public static MoovCampaignConsumerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
