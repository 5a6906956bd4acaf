/*
 * Provides the registration confirmation destination: it obtains a RegistrationViewModel built
 * from the Application and passes it, with the navigation controller, to the confirmation screen.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Registration confirmation page screen. */
internal class AppNavigationRegistrationConfirmRoute(
    private val application: Application,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // A new factory is built on each recomposition, but it is used only when the current
        // ViewModelStoreOwner has no RegistrationViewModel yet, so the screen keeps one instance.
        val registrationViewModel: RegistrationViewModel = viewModel(
            factory = RegistrationViewModelFactory(application)
        )
        RegistrationConfirmScreen(navController, registrationViewModel)
    }
}
