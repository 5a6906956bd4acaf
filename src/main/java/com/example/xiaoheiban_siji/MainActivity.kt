/*
 * Hosts the app's whole Compose UI: onCreate sets the content to AppNavigation, given the
 * Application, inside the default MaterialTheme and a Surface.
 */
package com.example.xiaoheiban_siji

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface {
                    // The Application, not the Activity, is handed to navigation, so anything
                    // built from it outlives this Activity.
                    AppNavigation(application)
                }
            }
        }
    }
}
