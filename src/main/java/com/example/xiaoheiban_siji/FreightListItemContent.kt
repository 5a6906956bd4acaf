/*
 * Renders one freight row of a lazy list by its index. Tapping the row passes that freight to the
 * view model's selectFreight.
 */
package com.example.xiaoheiban_siji

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// 货源列表项内容适配器
class FreightListItemContent(
    private val items: List<Freight>,
    private val viewModel: FreightSearchViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        FreightItem(freight = item) { viewModel.selectFreight(item) }
    }
}
