package im.diyalog.core.entity;

/**
 * Told once whether a video call could be started.
 */
public interface VideoCallResult {
    void success();

    void failure(VideoCallError videoCallError);
}
