package im.diyalog.core.entity;

/**
 * Told once whether a video call could be started, with the call's interaction id on success.
 */
public interface VideoCallResultWithInteractionId {
    void success(String interactionId);

    void failure(VideoCallError videoCallError);
}
