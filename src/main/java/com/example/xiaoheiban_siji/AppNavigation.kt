/*
 * Builds the app's single NavHost and picks its start screen once. Each string route maps to a
 * route object built with the shared NavHostController, plus the Application where it needs one,
 * and that object then renders its Content for the back stack entry. Screens move between
 * destinations only through that controller.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * The app's nav graph: one destination per AppNavigation*Route. It opens on home when a login
 * token is stored, else on welcome.
 */
@Composable
fun AppNavigation(application: Application) {
    val navController = rememberNavController()
    val loginViewModel: LoginViewModel = viewModel(factory = LoginViewModelFactory(application))
    // remember has no key, so the token check runs only once. Later logins and logouts change
    // screens by navigating, not by moving the start destination.
    val startDestination = remember { if (loginViewModel.hasValidToken()) "home" else "welcome" }
    NavHost(navController = navController, startDestination = startDestination) {
        composable("welcome") { with(AppNavigationWelcomeRoute(navController)) { Content(it) } }
        composable("login") { with(AppNavigationLoginRoute(application, navController)) { Content(it) } }
        composable("registerStep1") { with(AppNavigationRegisterStep1Route(navController)) { Content(it) } }
        composable("registerStep2") { with(AppNavigationRegisterStep2Route(navController)) { Content(it) } }
        composable("registrationConfirm") {
            with(AppNavigationRegistrationConfirmRoute(application, navController)) { Content(it) }
        }
        composable("security") { with(AppNavigationSecurityRoute(navController)) { Content(it) } }
        composable("home") { with(AppNavigationHomeRoute(navController)) { Content(it) } }
        composable("userInfo") { with(AppNavigationUserInfoRoute(application, navController)) { Content(it) } }
    }
}
