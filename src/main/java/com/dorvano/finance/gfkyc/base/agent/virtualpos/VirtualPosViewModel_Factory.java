/*
 * Builds VirtualPosViewModel instances from a JSON parser, the video agent manager and a
 * SavedStateHandle. get pulls one value from each provider and hands them to newInstance, which
 * calls the constructor in parser, manager, handle order. create only bundles the three providers
 * into a factory.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfcore.manager.GFJsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualPosViewModel_Factory implements Factory<VirtualPosViewModel> {
  public final Provider<GFJsonParser> parserProvider;

  public final Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public VirtualPosViewModel_Factory(Provider<GFJsonParser> parserProvider,
      Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.parserProvider = parserProvider;
    this.videoAgentManagerProvider = videoAgentManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VirtualPosViewModel get() {
    return newInstance(parserProvider.get(), videoAgentManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static VirtualPosViewModel_Factory create(Provider<GFJsonParser> parserProvider,
      Provider<GFCommonBankContainer.Kyc.VideoAgentManager> videoAgentManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VirtualPosViewModel_Factory(parserProvider, videoAgentManagerProvider, savedStateHandleProvider);
  }

  // Static so that a caller holding plain values instead of providers can build the view model.
  // The argument order must match the constructor's.
  public static VirtualPosViewModel newInstance(GFJsonParser parser,
      GFCommonBankContainer.Kyc.VideoAgentManager videoAgentManager, SavedStateHandle savedStateHandle) {
    return new VirtualPosViewModel(parser, videoAgentManager, savedStateHandle);
  }
}
