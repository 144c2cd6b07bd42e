/*
 * Dagger factory for GetCategoryEventHandler, built with no arguments. create always returns the
 * single factory kept in InstanceHolder, while get and newInstance construct a new handler on
 * every call.
 */
package com.dorvano.market.domain.responseeventhandlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCategoryEventHandler_Factory implements Factory<GetCategoryEventHandler> {
  @Override
  public GetCategoryEventHandler get() {
    return newInstance();
  }

  public static GetCategoryEventHandler_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetCategoryEventHandler newInstance() {
    return new GetCategoryEventHandler();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the holder class is first touched, and shared by every create call.
     */
    public static final GetCategoryEventHandler_Factory INSTANCE = new GetCategoryEventHandler_Factory();

    public static GetCategoryEventHandler_Factory getInstance() {
      return INSTANCE;
    }
  }
}
