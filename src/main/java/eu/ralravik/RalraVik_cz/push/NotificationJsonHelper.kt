/*
 * Parses JSON arrays of strings from push payloads. The input can be a map entry, a raw string, or
 * gzip-compressed bytes decoded as UTF-8. Any exception thrown while decompressing or parsing is
 * logged at debug level, and an empty list is returned instead.
 */
package eu.ralravik.RalraVik_cz.push

import android.os.Build

import eu.ralravik.RalraVik_cz.logger.Kocka
import eu.ralravik.RalraVik_cz.utils.JsonHelper
import eu.ralravik.javalib.log.Level

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

open class NotificationJsonHelper {

    fun getJsonList(data: Map<String, String>, key: String): List<String> {
        return getJsonList(data[key])
    }

    fun getJsonList(jsonFormat: String?): List<String> {
        try {
            // If the parsed result is not a MutableList, the cast throws and falls through to the
            // empty list. Element types are not checked here.
            return JsonHelper.toList(jsonFormat) as MutableList<String>
        } catch (e: Exception) {
            Kocka.log(Level.DEBUG) { it.log("Invalid JSON format") }
            return ArrayList()
        }

    }

    fun getJsonList(jsonArray: ByteArray): List<String> {
        try {
            return JsonHelper.toList(decompress(jsonArray)) as MutableList<String>
        } catch (e: Exception) {
            Kocka.log(Level.DEBUG) { it.log("Invalid JSON format") }
            return ArrayList()
        }

    }

    /**
     * Decompresses gzipped bytes into a UTF-8 string
     */
    @Throws(IOException::class)
    private fun decompress(bytes: ByteArray): String {
        val inputStream = ByteArrayInputStream(bytes)
        val gis = GZIPInputStream(inputStream)
        // StandardCharsets needs KitKat, so older versions look up the same charset by name.
        val characterSet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StandardCharsets.UTF_8
        } else {
            Charset.forName("UTF-8")
        }
        return gis.bufferedReader(characterSet).use { it.readText() }
    }
}
