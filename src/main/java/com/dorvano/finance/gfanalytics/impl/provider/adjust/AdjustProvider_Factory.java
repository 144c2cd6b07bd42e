/*
 * Supplies AdjustProvider objects to Dagger through its Factory interface. AdjustProvider takes no
 * constructor arguments, so one shared factory can serve every caller, and each get() calls the
 * no-argument constructor.
 */
package com.dorvano.finance.gfanalytics.impl.provider.adjust;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AdjustProvider_Factory implements Factory<AdjustProvider> {
  @Override
  public AdjustProvider get() {
    return newInstance();
  }

  public static AdjustProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AdjustProvider newInstance() {
    return new AdjustProvider();
  }

  /**
   * Holds the one shared factory. It is created when this nested class is first loaded, which
   * happens on the first create() or getInstance() call.
   */
  public static final class InstanceHolder {
    public static final AdjustProvider_Factory INSTANCE = new AdjustProvider_Factory();

    public static AdjustProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
