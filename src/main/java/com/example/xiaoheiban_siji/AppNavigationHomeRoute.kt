/*
 * Wraps the home screen as a navigation destination, handing it the navigation controller so the
 * screen can move between routes.
 */
package com.example.xiaoheiban_siji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Home page screen. */
internal class AppNavigationHomeRoute(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Only the controller is passed; no view model is created here.
        HomeScreen(navController)
    }
}
