/*
 * Matches the name against the lowercased manufacturer and brand, so callers must pass it in
 * lowercase.
 */
package eu.ralravik.RalraVik_cz.utils

import android.os.Build

class DeviceHelper {
    fun isVendor(name: String): Boolean {

        return if (Build.MANUFACTURER.toLowerCase().contains(name) ||
                (Build.BRAND).toLowerCase().contains(name)) {

            true
        } else {
            false
        }
    }

}
