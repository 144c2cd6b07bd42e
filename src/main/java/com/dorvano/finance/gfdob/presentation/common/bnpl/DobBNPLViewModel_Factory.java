/*
 * Supplies DobBNPLViewModel instances to Dagger. The view model takes no dependencies, so one
 * shared factory serves every request, and each get call builds a fresh view model through
 * newInstance.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobBNPLViewModel_Factory implements Factory<DobBNPLViewModel> {
  @Override
  public DobBNPLViewModel get() {
    return newInstance();
  }

  public static DobBNPLViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DobBNPLViewModel newInstance() {
    return new DobBNPLViewModel();
  }

  /**
   * The nested holder means the single factory instance is created only when create first touches
   * it, following the JVM's class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final DobBNPLViewModel_Factory INSTANCE = new DobBNPLViewModel_Factory();

    public static DobBNPLViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
