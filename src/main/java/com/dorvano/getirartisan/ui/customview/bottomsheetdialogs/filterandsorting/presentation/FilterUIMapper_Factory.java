/*
 * Factory for FilterUIMapper, which has no constructor dependencies. get() calls the no-argument
 * constructor, so each call returns a new mapper.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterUIMapper_Factory implements Factory<FilterUIMapper> {
  @Override
  public FilterUIMapper get() {
    return newInstance();
  }

  /**
   * Shares one stateless factory instance, created lazily through InstanceHolder on first use.
   */
  public static FilterUIMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterUIMapper newInstance() {
    return new FilterUIMapper();
  }

  public static final class InstanceHolder {
    public static final FilterUIMapper_Factory INSTANCE = new FilterUIMapper_Factory();

    public static FilterUIMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
