/*
 * Builds OrderViewModel instances for a ViewModelProvider, handing each one the Application this
 * factory was given.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any other class
        // makes create throw.
        if (modelClass.isAssignableFrom(OrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OrderViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
