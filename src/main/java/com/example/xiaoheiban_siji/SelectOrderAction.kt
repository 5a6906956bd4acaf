/*
 * No-argument callback that passes its fixed order to the view model's selectOrder.
 */
package com.example.xiaoheiban_siji

class SelectOrderAction(private val viewModel: OrderViewModel, private val order: Cargo) : () -> Unit {
    override fun invoke() {
        viewModel.selectOrder(order)
    }
}
