/*
 * Supplies RegistrationViewModel with the given Application for any requested class it is
 * assignable to. Every other class throws IllegalArgumentException.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RegistrationViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RegistrationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RegistrationViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
