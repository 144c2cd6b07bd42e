/*
 * Supplies ProfileTotalSavingsUIMapper, which has no dependencies. get() makes a fresh mapper each
 * time through newInstance, so any reuse must come from how the factory is bound, not from the
 * factory itself.
 */
package com.dorvano.subscription.ui.mapper.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTotalSavingsUIMapper_Factory implements Factory<ProfileTotalSavingsUIMapper> {
  @Override
  public ProfileTotalSavingsUIMapper get() {
    return newInstance();
  }

  public static ProfileTotalSavingsUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileTotalSavingsUIMapper newInstance() {
    return new ProfileTotalSavingsUIMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, and then returned by every create() call.
     */
    public static final ProfileTotalSavingsUIMapper_Factory INSTANCE = new ProfileTotalSavingsUIMapper_Factory();

    public static ProfileTotalSavingsUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
