/*
 * Provides the user info destination: it obtains a UserInfoViewModel built from the Application
 * and hands it, with the navigation controller, to the user info screen.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** User info page screen. */
internal class AppNavigationUserInfoRoute(
    private val application: Application,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // The factory is used only when the current ViewModelStoreOwner holds no UserInfoViewModel
        // yet; otherwise the stored instance is returned unchanged.
        val userInfoViewModel: UserInfoViewModel = viewModel(
            factory = UserInfoViewModelFactory(application)
        )
        UserInfoScreen(navController, userInfoViewModel)
    }
}
