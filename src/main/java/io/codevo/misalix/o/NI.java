package io.codevo.misalix.o;

import io.codevo.misalix.octopus.internal.TypeMarker;

@TypeMarker
public class NI {

    /**
     * Implemented natively. Calling it throws UnsatisfiedLinkError unless the backing library is
     * loaded.
     */
    public static native void a(Class<?> cls);

}
