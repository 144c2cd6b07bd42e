/*
 * Supplies ArtisanSearchSectionItemsDecider objects, which need no dependencies, so one shared
 * factory instance serves all callers while each get call still constructs a new decider.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.decider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSearchSectionItemsDecider_Factory implements Factory<ArtisanSearchSectionItemsDecider> {
  @Override
  public ArtisanSearchSectionItemsDecider get() {
    return newInstance();
  }

  /**
   * Returns the same factory held in InstanceHolder on every call rather than allocating one per
   * call.
   */
  public static ArtisanSearchSectionItemsDecider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ArtisanSearchSectionItemsDecider newInstance() {
    return new ArtisanSearchSectionItemsDecider();
  }

  public static final class InstanceHolder {
    /**
     * Java initialises the holder class, and so this field, only when it is first reached, so the
     * factory is created lazily and once.
     */
    public static final ArtisanSearchSectionItemsDecider_Factory INSTANCE = new ArtisanSearchSectionItemsDecider_Factory();

    public static ArtisanSearchSectionItemsDecider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
