/*
 * Subclass of WebRtcBase that declares no members of its own.
 */
package unnamed;

public class BaseHolder extends WebRtcBase {
}
