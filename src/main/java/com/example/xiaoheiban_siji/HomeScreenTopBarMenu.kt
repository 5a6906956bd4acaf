/*
 * Draws a three-dot overflow button in a top app bar's action row, with a dropdown menu anchored
 * to it. Every visibility flag is a MutableState owned by the caller. This menu only reads and
 * passes those flags on, so the host screen decides which dialog to show. Opening and closing the
 * menu both go through the one showMenu state.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

// TopAppBar 的 actions 菜单
@Composable
fun RowScope.HomeScreenTopBarMenu(
    showMenu: MutableState<Boolean>,
    navController: NavHostController,
    context: Context,
    showFAQDialog: MutableState<Boolean>,
    showLogicDiagram: MutableState<Boolean>,
    showDeregisterDialog: MutableState<Boolean>,
    showDisclaimerDialog: MutableState<Boolean>,
    showCompanyProfileDialog: MutableState<Boolean>,
    showPrivacyPolicyDialog: MutableState<Boolean>,
    showDeleteCargoDialog: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>
) {
    // A tap only sets showMenu, and the dropdown below reads that same state to expand.
    IconButton(onClick = { showMenu.value = true }) {
        Icon(Icons.Default.MoreVert, contentDescription = "菜单")
    }

    // Dismissing the menu by tapping outside it or pressing Back resets showMenu, so the next tap
    // on the button opens it again.
    DropdownMenu(
        expanded = showMenu.value,
        onDismissRequest = { showMenu.value = false }
    ) {
        // The arguments are passed by position. Because all the dialog flags share one type,
        // swapping two of them would still compile, so their order must match the parameter list
        // of HomeScreenMenuItems.
        HomeScreenMenuItems(
            navController,
            context,
            showMenu,
            showFAQDialog,
            showLogicDiagram,
            showDeregisterDialog,
            showDisclaimerDialog,
            showCompanyProfileDialog,
            showPrivacyPolicyDialog,
            showDeleteCargoDialog,
            showLogoutDialog
        )
    }
}
