/*
 * Takes the "result" entry of a parsed JSON map and writes it back as JSON text; a missing key
 * yields "null".
 */
package com.ixnovik.dtccustomer.utils.urbi_utils

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class UrbisSuggestionParser(private val linkedTreeMap: LinkedTreeMap<String, Any>) {

    fun getItemsJson(): String {
        val itemsList = linkedTreeMap["result"]
        val gson = Gson()
        return gson.toJson(itemsList)
    }


}
