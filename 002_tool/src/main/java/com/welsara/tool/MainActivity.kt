/*
 * Hosts the app's only Compose screen: on creation it turns on edge-to-edge drawing, sets legacy
 * window flags so content lays out under the system bars with the status bar hidden, then shows
 * MainScreen.
 */
package com.welsara.tool

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Lay content out behind the system bars and hide the status bar.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
        )

        setContent {
            MainScreen()
        }
    }
}
