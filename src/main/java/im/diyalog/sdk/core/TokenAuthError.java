/*
 * Mutable holder filled through setters; both fields stay null until set.
 */
package im.diyalog.sdk.core;

/**
 * Why a token authentication failed: a code and a message.
 */
public class TokenAuthError {
    private String errorCode;
    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        // Unset fields print as "null", so a fresh error reads "null: null".
        return errorCode + ": " + errorMsg;
    }
}
