/*
 * Declares the entry point through which Hilt's fragment component injects
 * PreviousTripReportIssueFragment; Hilt_PreviousTripReportIssueFragment casts its component to
 * this interface and calls the method.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.reportissue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreviousTripReportIssueFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviousTripReportIssueFragment_GeneratedInjector {
  void injectPreviousTripReportIssueFragment(
      PreviousTripReportIssueFragment previousTripReportIssueFragment);
}
