/*
 * Registers ChatBotViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * the ViewModel map of the view model component under its class key. KeyModule adds that same
 * class key to the key set held by the activity retained component.
 */
package com.dorvano.chatbot.main.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChatBotViewModel.class
)
public final class ChatBotViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChatBotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatBotViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChatBotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set map, and the value true just marks the entry.
      return true;
    }
  }
}
