/*
 * Callback for returning to a video call: success, or failure with a reason.
 */
package im.diyalog.sdk.core.entity;

public interface TurnBackToVideoCallResult {
    void success();

    void failure(String reason);
}
