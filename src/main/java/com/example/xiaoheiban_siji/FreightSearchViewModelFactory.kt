/*
 * Creates FreightSearchViewModel with the given Application for ViewModelProvider. A request for
 * any class not assignable from FreightSearchViewModel throws IllegalArgumentException.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FreightSearchViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FreightSearchViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FreightSearchViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
