/*
 * Holds the app's GCM C2D_MESSAGE permission name as a string constant.
 */
package com.dorvano;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dorvano.gcm.permission.C2D_MESSAGE";
    }
}
