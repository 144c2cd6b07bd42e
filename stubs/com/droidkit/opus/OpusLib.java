// Stand-in for droidkit's OpusLib (native Opus recorder, not on Maven Central): only the members this app calls.
package com.droidkit.opus;

import java.nio.ByteBuffer;

/**
 * No Opus encoder is bundled here. startRecord reports failure (0) and creates no file; frames
 * written afterwards are taken (1) and dropped, so callers are never left holding a full frame.
 */
public class OpusLib {
    public int startRecord(String path) {
        return 0;
    }

    public int writeFrame(ByteBuffer frame, int len) {
        return 1;
    }

    public void stopRecord() {
    }
}
