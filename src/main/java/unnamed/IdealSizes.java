package unnamed;

/**
 * Array sizes to allocate: the need rounded up so that the array's bytes fill a power-of-two block
 * less the 12 bytes of array header.
 */
public class IdealSizes {
    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }

    public static int idealArraySize(int need) {
        return idealByteArraySize(need * 4) / 4;
    }
}
