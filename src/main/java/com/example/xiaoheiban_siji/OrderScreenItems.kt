/*
 * Renders the list entry at a given index as an OrderItem whose lambda builds and invokes a
 * SelectOrderAction for that cargo.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class OrderScreenItems(
    private val items: List<Cargo>,
    private val viewModel: OrderViewModel
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Throws if index is outside items.
        val item = items[index]
        OrderItem(item) {
            SelectOrderAction(viewModel, item)()
        }
    }
}
