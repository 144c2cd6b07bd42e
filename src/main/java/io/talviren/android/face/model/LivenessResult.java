/*
 * Mutable result of a liveness check, holding four nullable scores, an error message and a pass
 * flag, with plain getters and setters. No logic here derives isPassed from the scores, so the two
 * are set independently.
 */
package io.talviren.android.face.model;

public class LivenessResult {
    /**
     * All four scores are boxed Doubles that stay null until set, so readers must check before
     * unboxing.
     */
    public Double probability;
    public Double quality;
    public Double livenessScore;
    public Double assessmentValue;
    public String errorMessage;
    /**
     * Primitive flag defaulting to false; its accessors are isPassed and setPassed, so bean-style
     * mapping sees a property named passed.
     */
    public boolean isPassed;

    /**
     * The first six arguments map onto the fields in declaration order.
     */
    public LivenessResult(Double probability, Double quality, Double livenessScore, Double assessmentValue, String errorMessage, boolean isPassed, String feedback) {
        this.probability = probability;
        this.quality = quality;
        this.livenessScore = livenessScore;
        this.assessmentValue = assessmentValue;
        this.errorMessage = errorMessage;
        this.isPassed = isPassed;
    }

    /**
     * Leaves the scores and errorMessage null and isPassed false.
     */
    public LivenessResult() {
    }

    public Double getAssessmentValue() {
        return assessmentValue;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Double getLivenessScore() {
        return livenessScore;
    }

    public Double getProbability() {
        return probability;
    }

    public Double getQuality() {
        return quality;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setAssessmentValue(Double assessmentValue) {
        this.assessmentValue = assessmentValue;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setLivenessScore(Double livenessScore) {
        this.livenessScore = livenessScore;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public void setProbability(Double probability) {
        this.probability = probability;
    }

    public void setQuality(Double quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        // errorMessage prints in single quotes while scores print bare, so a missing score shows
        // as null.
        return "LivenessResult{" +
                "probability=" + probability +
                ", quality=" + quality +
                ", livenessScore=" + livenessScore +
                ", assessmentValue=" + assessmentValue +
                ", errorMessage='" + errorMessage + '\'' +
                ", isPassed=" + isPassed +
                '}';
    }
}
