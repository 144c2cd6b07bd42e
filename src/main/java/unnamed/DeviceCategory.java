/*
 * Three device kinds: mobile, tablet or desktop.
 */
package unnamed;

public enum DeviceCategory {
    MOBILE,
    TABLET,
    DESKTOP
}
