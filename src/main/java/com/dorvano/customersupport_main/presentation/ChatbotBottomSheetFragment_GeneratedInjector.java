/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method asks the
 * component to fill a ChatbotBottomSheetFragment's injected fields.
 */
package com.dorvano.customersupport_main.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatbotBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatbotBottomSheetFragment_GeneratedInjector {
  void injectChatbotBottomSheetFragment(ChatbotBottomSheetFragment chatbotBottomSheetFragment);
}
