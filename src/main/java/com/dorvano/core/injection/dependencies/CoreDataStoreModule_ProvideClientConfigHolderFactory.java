package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies, so a single factory instance serves every caller.
 */
@ScopeMetadata(value = "javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreDataStoreModule_ProvideClientConfigHolderFactory implements Factory<UrlConfigHolder> {
  @Override
  public UrlConfigHolder get() {
    return provideClientConfigHolder();
  }

  public static CoreDataStoreModule_ProvideClientConfigHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UrlConfigHolder provideClientConfigHolder() {
    return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideClientConfigHolder());
  }

  /**
   * The nested holder is initialised only when first accessed through create(). JVM
   * class-initialisation rules then give a lazily created shared instance without explicit
   * locking.
   */
  public static final class InstanceHolder {
    public static final CoreDataStoreModule_ProvideClientConfigHolderFactory INSTANCE = new CoreDataStoreModule_ProvideClientConfigHolderFactory();

    public static CoreDataStoreModule_ProvideClientConfigHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
