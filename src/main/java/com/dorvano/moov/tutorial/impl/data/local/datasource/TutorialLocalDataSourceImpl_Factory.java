/*
 * Builds TutorialLocalDataSourceImpl objects for Dagger from a provider of MoovTutorialMainHelper.
 * The factory only stores the provider. Each get call asks it for a helper and passes that helper
 * to the constructor through newInstance. Whether data sources share one helper therefore depends
 * on how the provider is bound, not on this factory.
 */
package com.dorvano.moov.tutorial.impl.data.local.datasource;

import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialLocalDataSourceImpl_Factory implements Factory<TutorialLocalDataSourceImpl> {
  public final Provider<MoovTutorialMainHelper> helperProvider;

  public TutorialLocalDataSourceImpl_Factory(Provider<MoovTutorialMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public TutorialLocalDataSourceImpl get() {
    return newInstance(helperProvider.get());
  }

  public static TutorialLocalDataSourceImpl_Factory create(
      Provider<MoovTutorialMainHelper> helperProvider) {
    return new TutorialLocalDataSourceImpl_Factory(helperProvider);
  }

  public static TutorialLocalDataSourceImpl newInstance(MoovTutorialMainHelper helper) {
    return new TutorialLocalDataSourceImpl(helper);
  }
}
