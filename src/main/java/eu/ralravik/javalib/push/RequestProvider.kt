/*
 * Pairs a URL string with a map of string keys to string values in one immutable data record.
 */
package eu.ralravik.javalib.push

data class RequestProvider(
        val url: String,
        val postData: Map<String, String>
)
