/*
 * Exposes the app's custom permission name as a constant string.
 */
package com.brasafen.calicedistelle;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.brasafen.calicedistelle.permission.MAPS_RECEIVE";
    }
}
