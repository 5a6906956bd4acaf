/*
 * Exposes the second registration step as a navigation destination whose content renders the
 * step-two screen with the shared controller.
 */
package com.example.xiaoheiban_siji

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Register step 2 page screen. */
internal class AppNavigationRegisterStep2Route(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Only the controller is passed; this step gets no view model here.
        RegisterStep2Screen(navController)
    }
}
