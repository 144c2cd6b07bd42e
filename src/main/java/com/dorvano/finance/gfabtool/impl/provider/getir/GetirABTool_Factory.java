/*
 * Creates the A/B tool, which needs no dependencies: create returns one shared factory while
 * newInstance builds a new tool on each call.
 */
package com.dorvano.finance.gfabtool.impl.provider.getir;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Reusable scope lets Dagger cache tools where it chooses; this factory itself still returns a
 * new one from every get.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetirABTool_Factory implements Factory<GetirABTool> {
  @Override
  public GetirABTool get() {
    return newInstance();
  }

  public static GetirABTool_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetirABTool newInstance() {
    return new GetirABTool();
  }

  public static final class InstanceHolder {
    public static final GetirABTool_Factory INSTANCE = new GetirABTool_Factory();

    public static GetirABTool_Factory getInstance() {
      return INSTANCE;
    }
  }
}
