package com.dorvano.chatbot.main.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Takes no inputs, so one shared factory serves every component, but the Gson is rebuilt on each
 * get() unless the component scopes it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBot")
@DaggerGenerated
public final class ChatBotNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ChatBotNetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ChatBotNetworkModule.INSTANCE.provideGson());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first getInstance() call.
   */
  public static final class InstanceHolder {
    public static final ChatBotNetworkModule_ProvideGsonFactory INSTANCE = new ChatBotNetworkModule_ProvideGsonFactory();

    public static ChatBotNetworkModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
