/*
 * Builds FaqWebViewClient instances from a page-loaded callback that the caller supplies at call
 * time. It holds no dependencies, so create() and get() only wrap the constructor, and
 * FaqWebViewClient_Factory_Impl forwards its create(onPageLoaded) calls to get().
 */
package com.dorvano.table.faq.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqWebViewClient_Factory {
  public FaqWebViewClient_Factory() {
  }

  public static FaqWebViewClient_Factory create() {
    return new FaqWebViewClient_Factory();
  }

  public static FaqWebViewClient newInstance(Function0<Unit> onPageLoaded) {
    return new FaqWebViewClient(onPageLoaded);
  }

  public FaqWebViewClient get(Function0<Unit> onPageLoaded) {
    return newInstance(onPageLoaded);
  }
}
