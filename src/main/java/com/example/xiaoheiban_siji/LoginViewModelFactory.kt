/*
 * Lets viewModel() build a LoginViewModel that takes the Application. A request for any class it
 * cannot assign from LoginViewModel throws IllegalArgumentException.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of LoginViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
