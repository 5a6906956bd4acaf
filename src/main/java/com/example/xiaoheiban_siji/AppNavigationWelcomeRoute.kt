/*
 * Exposes the welcome landing page as a navigation destination whose content renders the welcome
 * screen with the controller.
 */
package com.example.xiaoheiban_siji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Welcome landing page. */
internal class AppNavigationWelcomeRoute(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // No view model is created for this page.
        WelcomeScreen(navController)
    }
}
