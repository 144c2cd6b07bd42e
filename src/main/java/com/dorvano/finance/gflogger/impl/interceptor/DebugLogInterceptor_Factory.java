/*
 * Supplies DebugLogInterceptor instances, which take no constructor arguments. Every create() call
 * returns the same factory from InstanceHolder, but get() builds a new interceptor each time.
 */
package com.dorvano.finance.gflogger.impl.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DebugLogInterceptor_Factory implements Factory<DebugLogInterceptor> {
  @Override
  public DebugLogInterceptor get() {
    return newInstance();
  }

  public static DebugLogInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DebugLogInterceptor newInstance() {
    return new DebugLogInterceptor();
  }

  /**
   * The single factory is created when this holder class is first initialised, which the JVM
   * performs once, even when threads race.
   */
  public static final class InstanceHolder {
    public static final DebugLogInterceptor_Factory INSTANCE = new DebugLogInterceptor_Factory();

    public static DebugLogInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
