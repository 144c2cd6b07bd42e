/*
 * A platform provider fixed to the ANDROID platform type.
 */
package unnamed;

public class AndroidPlatformConfig extends PlatformProvider {

    public AndroidPlatformConfig() {
        super(Environment.PlatformType.ANDROID);
    }
}
