/*
 * Callback that reports success, or failure with an OnlineHelpStartError holding code and message.
 */
package im.diyalog.core.entity;

public interface OnlineHelpStartResult {
    void success();

    void failure(OnlineHelpStartError onlineHelpStartError);
}
