/*
 * Adds a projective point to a cached point and writes the result in completed coordinates, using
 * ten-limb field arithmetic from FieldElements, FieldMultiplier and ArrayMathKt.
 */
package unnamed;

public class CurveOps {

    // Combines point with the cached point q, writing the completed coordinates to result
    public static void mulStep(CompletedPoint result, ProjectivePoint point, CachedPoint q) {
        // Scratch element with the same ten-limb layout as the coordinate arrays, holding twice
        // the product of the two Z coordinates.
        int[] tmp2 = new int[10];
        // The result's own arrays serve as scratch: at this point x holds Y+X and y holds Y-X of
        // the input point.
        ArrayMathKt.addVectors(result.x, point.y, point.x);
        FieldElements.subtract(result.y, point.y, point.x);
        // z must be computed from x before x is overwritten with the product of the Z coordinates
        // on the next multiply lines, so this order matters.
        FieldMultiplier.multiply(result.z, result.x, q.yPlusX);
        FieldMultiplier.multiply(result.y, result.y, q.yMinusX);
        FieldMultiplier.multiply(result.t, q.t2d, point.t);
        FieldMultiplier.multiply(result.x, point.z, q.z);
        ArrayMathKt.addVectors(tmp2, result.x, result.x);
        // Final combine: with A=(Y-X)*yMinusX in y, B=(Y+X)*yPlusX in z, C=t2d*T in t and D=2*Z*qZ
        // in tmp2, x=B-A, y=B+A, z=D-C, t=D+C.
        FieldElements.subtract(result.x, result.z, result.y);
        ArrayMathKt.addVectors(result.y, result.z, result.y);
        FieldElements.subtract(result.z, tmp2, result.t);
        ArrayMathKt.addVectors(result.t, tmp2, result.t);
    }


}
