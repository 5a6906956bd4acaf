package com.example.xiaoheiban_siji

import android.content.Context
import org.json.JSONObject

/**
 * Keeps the registration details (temp2) as one JSON object; the keys are the ones
 * RegistrationViewModel and the info items read.
 */
fun saveTemp2(context: Context, temp2Data: Map<String, String>) {
    context.openFileOutput("temp2.txt", Context.MODE_PRIVATE).use {
        // The whole file is replaced each time. Callers merge with readTemp2 first to keep earlier
        // keys.
        it.write(JSONObject(temp2Data).toString().toByteArray())
    }
}
