/*
 * Exposes a single custom permission name as a string constant in a nested class.
 */
package com.lannevan.hssyt;

public final class Manifest {

    public static final class permission {

        public static final String bridge = "com.lannevan.hssyt.andpermission.bridge";

    }

}
