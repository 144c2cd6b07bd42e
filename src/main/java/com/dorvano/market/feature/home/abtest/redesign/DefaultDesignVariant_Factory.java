/*
 * Supplies DefaultDesignVariant objects to the dependency graph. The variant needs no
 * dependencies, so one shared factory serves every request, while each get() call still builds a
 * fresh variant through newInstance().
 */
package com.dorvano.market.feature.home.abtest.redesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultDesignVariant_Factory implements Factory<DefaultDesignVariant> {
  @Override
  public DefaultDesignVariant get() {
    return newInstance();
  }

  public static DefaultDesignVariant_Factory create() {
    return InstanceHolder.instance();
  }

  public static DefaultDesignVariant newInstance() {
    return new DefaultDesignVariant();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first loaded, so create() returns
   * the same factory on every call.
   */
  public static final class InstanceHolder {
    public static final DefaultDesignVariant_Factory INSTANCE = new DefaultDesignVariant_Factory();

    public static DefaultDesignVariant_Factory instance() {
      return INSTANCE;
    }
  }
}
