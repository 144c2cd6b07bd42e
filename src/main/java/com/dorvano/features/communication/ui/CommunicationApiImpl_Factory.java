/*
 * Supplies CommunicationApiImpl through Dagger's Factory interface. create always returns the
 * single stateless factory held in InstanceHolder. Both get() and newInstance build a new,
 * argument-free CommunicationApiImpl on every call.
 */
package com.dorvano.features.communication.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CommunicationApiImpl_Factory implements Factory<CommunicationApiImpl> {
  @Override
  public CommunicationApiImpl get() {
    return newInstance();
  }

  public static CommunicationApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CommunicationApiImpl newInstance() {
    return new CommunicationApiImpl();
  }

  public static final class InstanceHolder {
    public static final CommunicationApiImpl_Factory INSTANCE = new CommunicationApiImpl_Factory();

    public static CommunicationApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
