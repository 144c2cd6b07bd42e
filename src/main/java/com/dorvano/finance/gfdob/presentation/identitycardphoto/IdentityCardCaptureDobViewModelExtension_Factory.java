/*
 * Supplies IdentityCardCaptureDobViewModelExtension instances to Dagger; the extension takes no
 * dependencies, so get and newInstance both just call its no-argument constructor.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityCardCaptureDobViewModelExtension_Factory implements Factory<IdentityCardCaptureDobViewModelExtension> {
  @Override
  public IdentityCardCaptureDobViewModelExtension get() {
    return newInstance();
  }

  public static IdentityCardCaptureDobViewModelExtension_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IdentityCardCaptureDobViewModelExtension newInstance() {
    return new IdentityCardCaptureDobViewModelExtension();
  }

  /**
   * create always returns this one shared factory, built when the holder class first loads, since
   * a factory with no providers carries no per-use state.
   */
  public static final class InstanceHolder {
    public static final IdentityCardCaptureDobViewModelExtension_Factory INSTANCE = new IdentityCardCaptureDobViewModelExtension_Factory();

    public static IdentityCardCaptureDobViewModelExtension_Factory getInstance() {
      return INSTANCE;
    }
  }
}
