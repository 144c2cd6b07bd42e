/*
 * Holds a final code and message and is handed to OnlineHelpStartResult.failure; toString prints
 * them as "code: message", and Java string joining shows a null part as null.
 */
package im.diyalog.core.entity;

/**
 * An error code with its message.
 */
public class OnlineHelpStartError {
    private final String errorCode;
    private final String errorMsg;

    public OnlineHelpStartError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMsg;
    }
}
