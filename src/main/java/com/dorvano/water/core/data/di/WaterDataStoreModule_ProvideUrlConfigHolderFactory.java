/*
 * Provides the UrlConfigHolder bound under a Named qualifier, taken from WaterDataStoreModule's
 * singleton object with no inputs. As it has no state, create hands out the one shared factory
 * from InstanceHolder. get and provideUrlConfigHolder both call the module and reject null.
 */
package com.dorvano.water.core.data.di;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WaterDataStoreModule_ProvideUrlConfigHolderFactory implements Factory<UrlConfigHolder> {
  @Override
  public UrlConfigHolder get() {
    return provideUrlConfigHolder();
  }

  public static WaterDataStoreModule_ProvideUrlConfigHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws instead of returning null, so consumers of the holder can assume it is present.
   */
  public static UrlConfigHolder provideUrlConfigHolder() {
    return Preconditions.checkNotNullFromProvides(WaterDataStoreModule.INSTANCE.provideUrlConfigHolder());
  }

  /**
   * The nested holder defers creating the shared factory until getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final WaterDataStoreModule_ProvideUrlConfigHolderFactory INSTANCE = new WaterDataStoreModule_ProvideUrlConfigHolderFactory();

    public static WaterDataStoreModule_ProvideUrlConfigHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
