/*
 * Device and build identifiers: the distribution channel from manifest meta-data, and a per-device
 * id. macAddress is shared static state that init fills once. getMacAddress calls init itself, so
 * callers need not call it first, and it falls back to ANDROID_ID when no wlan0 hardware address
 * was found.
 */
package com.base.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {
    /**
     * Channel used when the manifest has no "CHANNEL" meta-data.
     */
    public static final String DEFAULT_CHANNEL = "official";
    public static String macAddress;

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle and a missing key both fall through to DEFAULT_CHANNEL,
            // as does a failed lookup.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.log("getChannel: " + e);
        }
        return DEFAULT_CHANNEL;
    }

    /**
     * Reads the MAC address of wlan0 once, when the system still exposes it.
     */
    public static void init() {
        if (macAddress != null) {
            return;
        }
        // Set to empty before scanning, so a failed or fruitless scan is not repeated: the null
        // check above returns at once on later calls.
        macAddress = "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (ni.getName().equals("wlan0") && mac != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        if (sb.length() > 0) {
                            sb.append(':');
                        }
                        // Each byte becomes two upper-case hex digits, joined by colons. %02X
                        // prints a negative byte as its unsigned value, so the byte 0xAB shows as
                        // AB, not as a sign-extended value.
                        sb.append(String.format("%02X", b));
                    }
                    macAddress = sb.toString();
                }
            }
        } catch (Exception e) {
            LogUtils.log("DeviceUtils.init: " + e);
        }
    }

    /**
     * The MAC address found by init, or the ANDROID_ID when the system hides the MAC address.
     */
    public static String getMacAddress(Context context) {
        init();
        // An empty macAddress means init found nothing. A null ANDROID_ID then gives an empty
        // string, so the result is never null.
        if (!macAddress.isEmpty()) {
            return macAddress;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
