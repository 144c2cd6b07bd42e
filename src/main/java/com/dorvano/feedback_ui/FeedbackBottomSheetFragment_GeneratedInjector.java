/*
 * Declares the entry point through which the fragment component fills
 * FeedbackBottomSheetFragment's members; the Hilt base fragment casts its component to this and
 * calls inject.
 */
package com.dorvano.feedback_ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedbackBottomSheetFragment_GeneratedInjector {
  void inject(FeedbackBottomSheetFragment feedbackBottomSheetFragment);
}
