/*
 * Reads VIEW intents whose data URI carries "t" and "id" query parameters. isValid checks that
 * both are present; getAppLinkConfig maps "t" to an AppLinksEntityType and pairs it with the id.
 */
package eu.ralravik.RalraVik_cz.appLinks

import android.content.Intent
import android.net.Uri
import eu.ralravik.sharedlib.utils.NumberUtils

object AppLinkIntentParser {

    private const val QUERY_PARAM_TYPE = "t"
    private const val QUERY_PARAM_ID = "id"

    data class AppLinkConfig(val type: AppLinksEntityType, val id: String)

    fun isValid(intent: Intent?): Boolean {
        return if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val uri: Uri? = intent.data
            (uri != null && uri.getQueryParameter(QUERY_PARAM_TYPE) != null && uri.getQueryParameter(QUERY_PARAM_ID) != null)
        }
        else {
            false
        }
    }

    /**
     * Does not check the intent action, so it works on any intent with matching query parameters.
     */
    fun getAppLinkConfig(intent: Intent?): AppLinkConfig {

        val emptyAppLinkConfig by lazy { AppLinkConfig(AppLinksEntityType.UNKNOWN, "") }

        val strType = intent?.data?.getQueryParameter(QUERY_PARAM_TYPE)
        // A missing or non-numeric "t", a type getById cannot match, or a missing "id" all yield
        // UNKNOWN with an empty id.
        val type = AppLinksEntityType.getById(NumberUtils.parseIntSafe(strType))

        return if (type != null) {
            val id = intent?.data?.getQueryParameter(QUERY_PARAM_ID)
            id?.let { AppLinkConfig(type, it) } ?: emptyAppLinkConfig
        }
        else emptyAppLinkConfig
    }
}
