/*
 * Builds a ReportImpressionRequest from a long ad selection id and an AdSelectionConfig, passing
 * both directly to the platform constructor without checks.
 */
package com.dorvano;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createReportImpressionRequest(long j, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(j, adSelectionConfig);
    }
}
