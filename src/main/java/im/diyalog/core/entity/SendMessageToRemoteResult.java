/*
 * Callback that reports success, or failure with only a plain string reason.
 */
package im.diyalog.core.entity;

public interface SendMessageToRemoteResult {
    void success();

    void failure(String reason);
}
