/*
 * Holds one permission name as a string constant under Manifest.permission.
 */
package com.obrera.pradhanmantriawasyojna;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.obrera.pradhanmantriawasyojna.permission.C2D_MESSAGE";
    }
}
