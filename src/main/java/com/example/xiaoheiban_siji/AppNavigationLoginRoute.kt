/*
 * Provides the login destination: it obtains a LoginViewModel built from the Application and
 * passes it, together with the navigation controller, to the login screen.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Login page screen. */
internal class AppNavigationLoginRoute(
    private val application: Application,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // The factory is consulted only when the current ViewModelStoreOwner holds no
        // LoginViewModel yet; later recompositions get the same stored instance.
        val loginViewModel: LoginViewModel = viewModel(factory = LoginViewModelFactory(application))
        LoginScreen(navController, loginViewModel)
    }
}
