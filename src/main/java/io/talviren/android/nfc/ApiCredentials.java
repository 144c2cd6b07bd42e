/*
 * Holds what a chip read needs, fixed once built. Builder collects the values through chained
 * setters, and build copies them into a new ApiCredentials, which offers only getters. build
 * accepts anything, nulls included, so an incomplete set is caught only by calling isFieldsEmpty.
 */
package io.talviren.android.nfc;

/**
 * The MRZ values that make the BAC key, the transaction and server the read reports to, and the
 * reading options. Built with {@link Builder}.
 */
public class ApiCredentials {

    /**
     * The three MRZ values stay null until their builder setters are called.
     */
    private String mrzDocNo;
    private String mrzBirthDate;
    private String mrzExpireDate;
    private String transactionID;
    private String serverUrl;
    /**
     * Each of the four flags is false unless the builder set it.
     */
    private boolean activeAuthenticationEnabled;
    private boolean passiveAuthenticationEnabled;
    private boolean enableAutoTriggering;
    private boolean fastModeEnabled;

    /**
     * Every builder field is copied, so changing the builder after build leaves this object
     * untouched, and one builder can build several independent credentials.
     */
    private ApiCredentials(Builder builder) {
        this.mrzDocNo = builder.mrzDocNo;
        this.mrzBirthDate = builder.mrzBirthDate;
        this.mrzExpireDate = builder.mrzExpireDate;
        this.transactionID = builder.transactionID;
        this.serverUrl = builder.serverUrl;
        this.activeAuthenticationEnabled = builder.activeAuthenticationEnabled;
        this.passiveAuthenticationEnabled = builder.passiveAuthenticationEnabled;
        this.enableAutoTriggering = builder.enableAutoTriggering;
        this.fastModeEnabled = builder.fastModeEnabled;
    }

    public String getMrzDocNo() {
        return mrzDocNo;
    }

    public String getMrzBirthDate() {
        return mrzBirthDate;
    }

    public String getMrzExpireDate() {
        return mrzExpireDate;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public boolean isActiveAuthenticationEnabled() {
        return activeAuthenticationEnabled;
    }

    public boolean isPassiveAuthenticationEnabled() {
        return passiveAuthenticationEnabled;
    }

    public boolean isEnableAutoTriggering() {
        return enableAutoTriggering;
    }

    public boolean isFastModeEnabled() {
        return fastModeEnabled;
    }

    /**
     * True when any value the read needs (the three MRZ values, the transaction id or the server
     * URL) is null or empty.
     */
    public boolean isFieldsEmpty() {
        // Only null and "" count as empty, so a value made of spaces passes as present. The four
        // flags are not checked.
        return isEmpty(mrzDocNo) || isEmpty(mrzBirthDate) || isEmpty(mrzExpireDate)
                || isEmpty(transactionID) || isEmpty(serverUrl);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Every setter returns the same builder for chaining; calling one setter twice keeps the later
     * value.
     */
    public static class Builder {
        private String mrzDocNo;
        private String mrzBirthDate;
        private String mrzExpireDate;
        private String transactionID;
        private String serverUrl;
        private boolean activeAuthenticationEnabled;
        private boolean passiveAuthenticationEnabled;
        private boolean enableAutoTriggering;
        private boolean fastModeEnabled;

        public Builder mrzDocNo(String mrzDocNo) {
            this.mrzDocNo = mrzDocNo;
            return this;
        }

        public Builder mrzBirthDate(String mrzBirthDate) {
            this.mrzBirthDate = mrzBirthDate;
            return this;
        }

        public Builder mrzExpireDate(String mrzExpireDate) {
            this.mrzExpireDate = mrzExpireDate;
            return this;
        }

        public Builder transactionID(String transactionID) {
            this.transactionID = transactionID;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder isActiveAuthenticationEnabled(boolean enabled) {
            this.activeAuthenticationEnabled = enabled;
            return this;
        }

        public Builder isPassiveAuthenticationEnabled(boolean enabled) {
            this.passiveAuthenticationEnabled = enabled;
            return this;
        }

        public Builder enableAutoTriggering(boolean enabled) {
            this.enableAutoTriggering = enabled;
            return this;
        }

        public Builder isFastModeEnabled(boolean enabled) {
            this.fastModeEnabled = enabled;
            return this;
        }

        /**
         * Does no validation and can be called repeatedly, each call giving a fresh snapshot of
         * the builder's current values.
         */
        public ApiCredentials build() {
            return new ApiCredentials(this);
        }
    }
}
