package com.galbedex.common.utils;

import android.Manifest;

/**
 * The permission groups the screens ask for.
 */
public final class CheckPermissionUtils {

    /** Camera and storage, for taking or picking pictures. */
    public static String[] picPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Location (used by the map and position screens). */
    public static String[] locationPermission = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Location, as asked by the city and map-show screens. */
    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Reading and writing storage. */
    public static String[] whriteReadPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private CheckPermissionUtils() {
    }
}
