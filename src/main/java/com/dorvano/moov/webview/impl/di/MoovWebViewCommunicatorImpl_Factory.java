/*
 * Supplies MoovWebViewCommunicatorImpl through one shared factory object. Both get and newInstance
 * call the no-argument constructor, so each call returns a fresh instance, and no scope is
 * recorded.
 */
package com.dorvano.moov.webview.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovWebViewCommunicatorImpl_Factory implements Factory<MoovWebViewCommunicatorImpl> {
  @Override
  public MoovWebViewCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovWebViewCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovWebViewCommunicatorImpl newInstance() {
    return new MoovWebViewCommunicatorImpl();
  }

  /**
   * This holder class defers creating the shared factory until create first touches it, through
   * the JVM's lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final MoovWebViewCommunicatorImpl_Factory INSTANCE = new MoovWebViewCommunicatorImpl_Factory();

    public static MoovWebViewCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
