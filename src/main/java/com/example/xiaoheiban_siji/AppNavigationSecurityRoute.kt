/*
 * Exposes the security verification step as a navigation destination whose content renders the
 * verification screen with the shared controller.
 */
package com.example.xiaoheiban_siji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Security verification page screen. */
internal class AppNavigationSecurityRoute(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Only the controller is passed, so the screen gets no view model from this route.
        SecurityVerificationScreen(navController)
    }
}
