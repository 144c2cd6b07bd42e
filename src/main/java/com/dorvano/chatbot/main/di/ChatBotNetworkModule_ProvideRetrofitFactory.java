/*
 * Supplies the Retrofit binding by passing a Gson and an OkHttpClient to
 * ChatBotNetworkModule.provideRetrofit. Both providers are stored in fields and queried only when
 * get() runs, so construction builds nothing. The static provideRetrofit lets a caller bypass the
 * providers and pass objects it already has.
 */
package com.dorvano.chatbot.main.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.chatbot.main.di.ChatBot")
@DaggerGenerated
public final class ChatBotNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ChatBotNetworkModule_ProvideRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so on every call the Gson is obtained before the
    // client.
    return provideRetrofit(gsonProvider.get(), clientProvider.get());
  }

  public static ChatBotNetworkModule_ProvideRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ChatBotNetworkModule_ProvideRetrofitFactory(gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
    // Delegates to the shared module object, and a null result fails here with
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ChatBotNetworkModule.INSTANCE.provideRetrofit(gson, client));
  }
}
