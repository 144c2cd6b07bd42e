/*
 * Three client platforms: Android, iOS or web.
 */
package unnamed;

public enum PlatformType {
    ANDROID,
    IOS,
    WEB
}
