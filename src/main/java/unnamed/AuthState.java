/*
 * Login state, either logged in or not logged in.
 */
package unnamed;

public enum AuthState {
    LOGGED_IN,
    NOT_LOGGED_IN
}
