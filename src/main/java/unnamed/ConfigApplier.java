/*
 * Passes a point's x to ZeroElement.set, then its y and z to UnitElement.set.
 */
package unnamed;

public class ConfigApplier {
    public static void applyConfig(PointTemp pointTemp) {
        ZeroElement.set(pointTemp.x);
        UnitElement.set(pointTemp.y);
        UnitElement.set(pointTemp.z);
    }
}
