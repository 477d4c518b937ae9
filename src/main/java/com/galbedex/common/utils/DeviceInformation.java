package com.galbedex.common.utils;

/**
 * Version comparison.
 */
public final class DeviceInformation {

    private DeviceInformation() {
    }

    /**
     * A version name as a comparable number: each of the first four dot-separated parts counts up to
     * 9999, so "1.2.10" > "1.2.9" and "2.0" > "1.9.9". Non-digits are ignored; null or "" gives 0.
     */
    public static long checkVersion(String version) {
        long value = 0;
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        for (int i = 0; i < 4; i++) {
            long part = 0;
            if (i < parts.length) {
                String digits = parts[i].replaceAll("\\D", "");
                if (!digits.isEmpty()) {
                    part = Math.min(9999, Long.parseLong(digits.length() > 4 ? digits.substring(0, 4) : digits));
                }
            }
            value = value * 10000 + part;
        }
        return value;
    }
}
