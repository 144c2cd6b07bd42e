/*
 * Declares the entry point that a fragment-level Hilt component implements, so that a
 * FaqWebViewFragment can have its injected fields filled in.
 */
package com.dorvano.table.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqWebViewFragment_GeneratedInjector {
  void injectFragment(FaqWebViewFragment fragment);
}
