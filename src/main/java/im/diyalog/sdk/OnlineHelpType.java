/*
 * The three online help kinds: chat, video call and voice call.
 */
package im.diyalog.sdk;

public enum OnlineHelpType {
    CHAT,
    VIDEO_CALL,
    VOICE_CALL
}
