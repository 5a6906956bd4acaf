/*
 * Holds the user-profile screen's state in Compose state objects and loads or updates the profile
 * through RetrofitClient, using a token read from an app-private file. Each request runs on the IO
 * dispatcher inside viewModelScope. The result or an error message is then written back and the
 * loading flag is cleared. A successful update sets updateSuccess and triggers a refetch. That
 * flag stays true until resetUpdateStatus is called.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The backing values are Compose state, so composables reading the public getters recompose
     * when they change; only this class writes them.
     */
    private val _userInfo = mutableStateOf<UserInfo?>(null)
    private val _isLoading = mutableStateOf(false)
    private val _error = mutableStateOf<String?>(null)
    private val _updateSuccess = mutableStateOf(false)
    
    val userInfo: UserInfo? get() = _userInfo.value
    val isLoading: Boolean get() = _isLoading.value
    val error: String? get() = _error.value
    val updateSuccess: Boolean get() = _updateSuccess.value
    
    // 从存储中读取access token
    private fun readAccessToken(): String? {
        val context = getApplication<Application>().applicationContext
        try {
            // Reads the whole file as the token. Any failure, including a missing file, returns
            // null, which both callers report as not logged in.
            return context.openFileInput("accessToken.txt").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            return null
        }
    }
    
    // 获取用户信息
    fun fetchUserInfo() {
        val token = readAccessToken()
        if (token == null) {
            // This early return sets only the error; isLoading and any earlier userInfo stay as
            // they were.
            _error.value = "未登录"
            return
        }
        
        _isLoading.value = true
        viewModelScope.launch {
            try {
                // withContext moves the blocking call off the main thread; the state writes below
                // run back on viewModelScope's dispatcher.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getUserInfo(token)
                }
                
                if (response.isSuccessful) {
                    val userInfoResponse = response.body()
                    if (userInfoResponse != null && userInfoResponse.success) {
                        _userInfo.value = userInfoResponse.data
                        // The error is cleared only here, so a failed fetch keeps the last loaded
                        // userInfo alongside its message.
                        _error.value = null
                    } else {
                        _error.value = userInfoResponse?.message ?: "获取用户信息失败"
                    }
                } else {
                    _error.value = "服务器错误: ${response.code()}"
                }
            } catch (e: Exception) {
                _error.value = "网络错误: ${e.message}"
            } finally {
                // finally clears loading on every path, including thrown exceptions.
                _isLoading.value = false
            }
        }
    }
    
    // 更新用户信息
    fun updateUserInfo(updateData: UpdateUserRequest) {
        val token = readAccessToken()
        if (token == null) {
            _error.value = "未登录"
            return
        }
        
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.updateUserInfo(token, updateData)
                }
                
                if (response.isSuccessful) {
                    val updateResponse = response.body()
                    if (updateResponse != null && updateResponse.success) {
                        _updateSuccess.value = true
                    } else {
                        _error.value = updateResponse?.message ?: "更新用户信息失败"
                    }
                } else {
                    _error.value = "服务器错误: ${response.code()}"
                }
            } catch (e: Exception) {
                _error.value = "网络错误: ${e.message}"
            } finally {
                _isLoading.value = false
            }
            // 更新成功后重新获取用户信息; after the finally, so the refetch keeps its own loading flag.
            if (_updateSuccess.value) fetchUserInfo()
        }
    }
    
    // 重置更新状态
    fun resetUpdateStatus() {
        // Call this after handling a success; otherwise a later failed update still sees true and
        // refetches.
        _updateSuccess.value = false
    }
}
