/*
 * Lists five call states; getAllStates builds a new array of all five, in declaration order, on
 * each call.
 */
package unnamed;

public enum CallState2 {

    RINGING,

    CONNECTING,

    IN_PROGRESS,

    ENDED,

    NO_CALL;

    public static CallState2[] getAllStates() {
        return new CallState2[]{RINGING, CONNECTING, IN_PROGRESS, ENDED, NO_CALL};
    }
}
