/*
 * Holds the settings for one face recognition run as an immutable, Serializable value built
 * through the nested Builder. The Builder starts from defaults and clamps most numeric setters
 * into range as they are called. build() then copies every value into the final fields of a new
 * instance, and isFieldsEmpty() reports whether the server URL, user ID or transaction ID is
 * missing.
 */
package io.talviren.android.face;

import java.io.Serializable;

public class FaceRecognizerCredentials implements Serializable {

	public final String serverURL;
	public final String userID;
	public final String transactionID;
	public final int requestTimeout;
	public final float eyesOpenThreshold;
	public final boolean autoTake;
	public final float errorDelay;
	public final float successDelay;
	public final boolean runInBackground;
	public final boolean blinkDetectionEnabled;
	/**
	 * Kept boxed, so it holds null if the Builder field was assigned null directly. The
	 * maskConfidence setter itself cannot store null.
	 */
	public final Double maskConfidence;
	public final boolean invertedAnimation;
	public final float activeLivenessOpacity;
	public final boolean activeLivenessAutoNextEnabled;

	/**
	 * Copies the Builder's current values, so later changes to the Builder do not alter this
	 * instance. The Builder's fields are public, and values assigned to them directly skip the
	 * setters' clamping.
	 */
	public FaceRecognizerCredentials(Builder builder) {
		this.serverURL = builder.serverURL;
		this.userID = builder.userID;
		this.transactionID = builder.transactionID;
		this.requestTimeout = builder.requestTimeout;
		this.eyesOpenThreshold = builder.eyesOpenThreshold;
		this.autoTake = builder.autoTake;
		this.errorDelay = builder.errorDelay;
		this.successDelay = builder.successDelay;
		this.runInBackground = builder.runInBackground;
		this.blinkDetectionEnabled = builder.blinkDetectionEnabled;
		this.maskConfidence = builder.maskConfidence;
		this.invertedAnimation = builder.invertedAnimation;
		this.activeLivenessOpacity = builder.activeLivenessOpacity;
		this.activeLivenessAutoNextEnabled = builder.activeLivenessAutoNextEnabled;

	}

	public float getActiveLivenessOpacity() {
		return activeLivenessOpacity;
	}

	public float getErrorDelay() {
		return errorDelay;
	}

	public float getEyesOpenThreshold() {
		return eyesOpenThreshold;
	}

	public Double getMaskConfidence() {
		return maskConfidence;
	}

	public int getRequestTimeout() {
		return requestTimeout;
	}

	public String getServerURL() {
		return serverURL;
	}

	public float getSuccessDelay() {
		return successDelay;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public String getUserID() {
		return userID;
	}

	public boolean isActiveLivenessAutoNextEnabled() {
		return activeLivenessAutoNextEnabled;
	}

	public boolean isAutoTake() {
		return autoTake;
	}

	public boolean isBlinkDetectionEnabled() {
		return blinkDetectionEnabled;
	}

	/**
	 * True when any of the three identifiers is null or the empty string. With serverURL and
	 * transactionID set but userID "", it still returns true, while a string of spaces counts as
	 * filled.
	 */
	public boolean isFieldsEmpty() {
		return this.serverURL == null || this.serverURL.isEmpty() || this.userID == null || this.userID.isEmpty() || this.getTransactionID() == null || this.getTransactionID().isEmpty();
	}

	public boolean isInvertedAnimation() {
		return invertedAnimation;
	}

	public boolean isRunInBackground() {
		return runInBackground;
	}

	/**
	 * Any setting never called keeps its default. For example, build() with only the three
	 * identifiers set gives requestTimeout 10, eyesOpenThreshold 0.75 and
	 * activeLivenessAutoNextEnabled true.
	 */
	public static class Builder {

		public String serverURL;
		public String userID;
		public String transactionID;
		public int requestTimeout = 10;
		public float eyesOpenThreshold = 0.75f;
		public boolean autoTake = false;
		public float errorDelay = 0.1f;
		public float successDelay = 0.75f;
		public boolean runInBackground = false;
		public boolean blinkDetectionEnabled = false;
		public Double maskConfidence = 0.95;
		public boolean invertedAnimation = false;
		public float activeLivenessOpacity = 1.0f;
		public boolean activeLivenessAutoNextEnabled = true;

		public Builder activeLivenessAutoNextEnabled(boolean activeLivenessAutoNextEnabled) {
			this.activeLivenessAutoNextEnabled = activeLivenessAutoNextEnabled;
			return this;
		}

		public Builder activeLivenessOpacity(float activeLivenessOpacity) {
			// Clamped to [0, 1]: -0.5 is stored as 0 and 1.3 as 1.
			this.activeLivenessOpacity = activeLivenessOpacity < 0 ? 0 : activeLivenessOpacity > 1 ? 1 : activeLivenessOpacity;
			return this;
		}

		public Builder autoTake(boolean autoTake) {
			this.autoTake = autoTake;
			return this;
		}

		public Builder blinkDetectionEnabled(boolean blinkDetectionEnabled) {
			this.blinkDetectionEnabled = blinkDetectionEnabled;
			return this;
		}

		public FaceRecognizerCredentials build() {
			return new FaceRecognizerCredentials(this);
		}

		public Builder errorDelay(float errorDelay) {
			// Only the lower bound is enforced: a negative value becomes 0 and any positive value
			// is kept as it is.
			this.errorDelay = errorDelay < 0 ? 0 : errorDelay;
			return this;
		}

		public Builder eyesOpenThreshold(float eyesOpenThreshold) {
			// Uses the same [0, 1] clamp, so 1.2f is stored as 1.
			this.eyesOpenThreshold = eyesOpenThreshold < 0 ? 0 : eyesOpenThreshold > 1 ? 1 : eyesOpenThreshold;
			return this;
		}

		public Builder invertedAnimation(boolean invertedAnimation) {
			this.invertedAnimation = invertedAnimation;
			return this;
		}

		public Builder maskConfidence(Double maskConfidence) {
			// Clamped to [0.0, 1.0]. A null argument throws NullPointerException when it is
			// unboxed for the comparison.
			this.maskConfidence = maskConfidence < 0 ? 0.0 : maskConfidence > 1 ? 1.0 : maskConfidence;
			return this;
		}

		public Builder requestTimeout(int requestTimeout) {
			// Values below 1, including 0 and negatives, are stored as 1.
			this.requestTimeout = requestTimeout < 1 ? 1 : requestTimeout;
			return this;
		}

		public Builder runInBackground(boolean runInBackground) {
			this.runInBackground = runInBackground;
			return this;
		}

		public Builder serverURL(String serverURL) {
			this.serverURL = serverURL;
			return this;
		}

		public Builder successDelay(float successDelay) {
			// As with errorDelay, negative values become 0 and there is no upper limit.
			this.successDelay = successDelay < 0 ? 0 : successDelay;
			return this;
		}

		public Builder transactionID(String transactionID) {
			this.transactionID = transactionID;
			return this;
		}

		public Builder userID(String userID) {
			this.userID = userID;
			return this;
		}

	}

}
