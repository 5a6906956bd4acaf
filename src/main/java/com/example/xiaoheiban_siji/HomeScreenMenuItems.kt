/*
 * Builds the home screen's overflow menu entries, which appear in the order they are called here.
 * Each entry sets showMenu to false and then does one of three things: raises one of the caller's
 * dialog flags, navigates to the "userInfo" route, or runs checkForUpdate with the given context.
 * All flags are MutableState holders owned by the caller, so an entry only requests a dialog, and
 * showing it depends on whoever reads that flag.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/** Items of the home screen's overflow menu; each one closes the menu before acting. */
@Composable
internal fun ColumnScope.HomeScreenMenuItems(
    navController: NavHostController,
    context: Context,
    showMenu: MutableState<Boolean>,
    showFAQDialog: MutableState<Boolean>,
    showLogicDiagram: MutableState<Boolean>,
    showDeregisterDialog: MutableState<Boolean>,
    showDisclaimerDialog: MutableState<Boolean>,
    showCompanyProfileDialog: MutableState<Boolean>,
    showPrivacyPolicyDialog: MutableState<Boolean>,
    showDeleteCargoDialog: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>
) {
    // Unkeyed remember keeps this first lambda for the life of the composition, so the state
    // holders it captures must stay the same objects across recompositions.
    val onFaqClick: () -> Unit = remember {
            {
                showMenu.value = false
                showFAQDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { FaqMenuItemText() },
        onClick = onFaqClick
    )
    val onLogicDiagramClick: () -> Unit = remember {
            {
                showMenu.value = false
                showLogicDiagram.value = true
            }
        }
    DropdownMenuItem(
        text = { LogicDiagramMenuItemText() },
        onClick = onLogicDiagramClick
    )
    val onDeregisterClick: () -> Unit = remember {
            {
                showMenu.value = false
                showDeregisterDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { DeregisterMenuItemText() },
        onClick = onDeregisterClick
    )
    val onDisclaimerClick: () -> Unit = remember {
            {
                showMenu.value = false
                showDisclaimerDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { DisclaimerMenuItemText() },
        onClick = onDisclaimerClick
    )
    // Keyed on navController because the controller is called directly rather than through a flag;
    // a new controller gets a new lambda.
    val onUserInfoClick: () -> Unit = remember(navController) {
            {
                showMenu.value = false
                // The route string must match a destination registered in the navigation graph, or
                // navigate throws IllegalArgumentException.
                navController.navigate("userInfo")
            }
        }
    DropdownMenuItem(
        text = { UserInfoMenuItemText() },
        onClick = onUserInfoClick
    )
    val onCompanyProfileClick: () -> Unit = remember {
            {
                showMenu.value = false
                showCompanyProfileDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { CompanyProfileMenuItemText() },
        onClick = onCompanyProfileClick
    )
    val onPrivacyPolicyClick: () -> Unit = remember {
            {
                showMenu.value = false
                showPrivacyPolicyDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { PrivacyPolicyMenuItemText() },
        onClick = onPrivacyPolicyClick
    )
    // Keyed on context so the update check runs with the Context passed in the latest composition.
    val onCheckUpdateClick: () -> Unit = remember(context) {
            {
                showMenu.value = false
                // Unlike most entries, this one acts immediately instead of raising a dialog flag.
                checkForUpdate(context)
            }
        }
    DropdownMenuItem(
        text = { CheckUpdateMenuItemText() },
        onClick = onCheckUpdateClick
    )
    val onDeleteCargoClick: () -> Unit = remember {
            {
                showMenu.value = false
                showDeleteCargoDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { DeleteCargoMenuItemText() },
        onClick = onDeleteCargoClick
    )
    // Logout, like deleting cargo and deregistering, only raises a dialog flag; the menu itself
    // performs no logout.
    val onLogoutClick: () -> Unit = remember {
            {
                showMenu.value = false
                showLogoutDialog.value = true
            }
        }
    DropdownMenuItem(
        text = { LogoutMenuItemText() },
        onClick = onLogoutClick
    )
}
