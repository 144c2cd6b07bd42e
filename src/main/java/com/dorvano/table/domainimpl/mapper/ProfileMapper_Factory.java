/*
 * Provides ProfileMapper objects; create gives out the one factory kept in InstanceHolder, since a
 * factory with no providers has nothing to vary.
 */
package com.dorvano.table.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  /**
   * Constructs a new ProfileMapper on each call instead of caching one.
   */
  @Override
  public ProfileMapper get() {
    return newInstance();
  }

  public static ProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileMapper newInstance() {
    return new ProfileMapper();
  }

  public static final class InstanceHolder {
    public static final ProfileMapper_Factory INSTANCE = new ProfileMapper_Factory();
  }
}
