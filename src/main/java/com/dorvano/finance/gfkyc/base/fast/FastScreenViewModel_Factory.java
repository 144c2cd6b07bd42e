/*
 * Supplies FastScreenViewModel instances through one shared factory object. Both get and
 * newInstance build a new view model with no arguments, so the shared factory holds no state.
 */
package com.dorvano.finance.gfkyc.base.fast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FastScreenViewModel_Factory implements Factory<FastScreenViewModel> {
  @Override
  public FastScreenViewModel get() {
    return newInstance();
  }

  public static FastScreenViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FastScreenViewModel newInstance() {
    return new FastScreenViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which happens on the first call to create.
     */
    public static final FastScreenViewModel_Factory INSTANCE = new FastScreenViewModel_Factory();

    public static FastScreenViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
