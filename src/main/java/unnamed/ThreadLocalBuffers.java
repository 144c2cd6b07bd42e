/*
 * Per-thread scratch objects for drawing and byte work: a byte buffer, a Paint, two Rects and two
 * RectFs. Each thread gets its own instance on first access, and it is reused on later calls from
 * that thread.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Per-thread reusable scratch objects.
 */

public class ThreadLocalBuffers {

    /**
     * Declared as a raw ThreadLocal, so callers must cast get() to byte[]. Each thread allocates
     * 4096*4 = 16384 bytes once, on first use.
     */
    public static ThreadLocal scratchBytes = new ThreadLocal<byte[]>() {
        @Override
        public byte[] initialValue() {
            return new byte[4096 * 4];
        }
    };
    /**
     * One Paint is shared by all uses on a thread, so settings from an earlier use stay until a
     * caller resets them.
     */
    public static ThreadLocal threadPaint = new ThreadLocal<Paint>() {
        @Override
        public Paint initialValue() {
            return new Paint();
        }
    };
    public static ThreadLocal threadRect = new ThreadLocal<Rect>() {
        @Override
        public Rect initialValue() {
            return new Rect();
        }
    };
    /**
     * A second Rect lets a caller hold two rectangles at once on the same thread without
     * overwriting threadRect.
     */
    public static ThreadLocal tempRect = new ThreadLocal<Rect>() {
        @Override
        public Rect initialValue() {
            return new Rect();
        }
    };
    public static ThreadLocal threadRectF = new ThreadLocal<RectF>() {
        @Override
        public RectF initialValue() {
            return new RectF();
        }
    };
    /**
     * A second RectF, for the same reason as tempRect.
     */
    public static ThreadLocal tempRectF = new ThreadLocal<RectF>() {
        @Override
        public RectF initialValue() {
            return new RectF();
        }
    };


}
