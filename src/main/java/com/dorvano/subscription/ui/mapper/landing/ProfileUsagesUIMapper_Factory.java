/*
 * Supplies ProfileUsagesUIMapper, which needs no inputs. The factory therefore keeps no state, and
 * the one shared instance from create() serves every caller.
 */
package com.dorvano.subscription.ui.mapper.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUsagesUIMapper_Factory implements Factory<ProfileUsagesUIMapper> {
  @Override
  public ProfileUsagesUIMapper get() {
    // No caching here: each call constructs another ProfileUsagesUIMapper, so two get() calls
    // return distinct objects.
    return newInstance();
  }

  public static ProfileUsagesUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileUsagesUIMapper newInstance() {
    return new ProfileUsagesUIMapper();
  }

  public static final class InstanceHolder {
    public static final ProfileUsagesUIMapper_Factory INSTANCE = new ProfileUsagesUIMapper_Factory();

    public static ProfileUsagesUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
