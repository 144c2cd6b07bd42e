/*
 * Mutable holder for one motion reading: a timestamp, a count and three acceleration axes,
 * serialized into a JsonBuilder2 under five keyed fields.
 */
package io.codevo.misalix.octopus.internal;

public class MotionSample {
    public long timestamp;
    public int count;
    public float accelX, accelY, accelZ;

    /**
     * Fields are written as they are, so an unset axis serializes as 0.0 and an unset timestamp or
     * count as 0.
     */
    public JsonBuilder2 toJson() {
        JsonBuilder2 json = new JsonBuilder2();
        json.put((String) MotionSampleKeys.keyAlpha.decrypt(), timestamp);
        json.put((String) MotionSampleKeys.keyBeta.decrypt(), count);
        json.put((String) MotionSampleKeys.keyGamma.decrypt(), accelX);
        json.put((String) MotionSampleKeys.keyDelta.decrypt(), accelY);
        json.put((String) MotionSampleKeys.keyEpsilon.decrypt(), accelZ);
        return json;
    }

    /**
     * Only lowercase 'x', 'y' and 'z' are recognized. Any other character, including uppercase, is
     * ignored and leaves all three axes unchanged.
     */
    public void setAxis(char axis, float value) {
        switch (axis) {
            case 'x':
                accelX = value;
                break;
            case 'y':
                accelY = value;
                break;
            case 'z':
                accelZ = value;
                break;
            default:
                break;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
