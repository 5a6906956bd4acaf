/*
 * Runs the phone-and-password login and keeps the token in local storage. login sets isLoading and
 * calls the Retrofit login endpoint on the IO dispatcher. On a successful body it stores the
 * access token under AUTH_TOKEN in APP_PREFS and also passes both tokens to saveAccessToken and
 * saveRefreshToken. It then publishes Success or Error into apiResult for the UI. hasValidToken
 * and clearAuthToken read and remove that same AUTH_TOKEN entry.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录视图模型
 *
 * 处理登录业务逻辑和状态管理，以及令牌的本地存储和管理
 *
 * @property apiResult 登录结果状态
 * @property isLoading 加载状态
 * @property scope 协程作用域
 *
 * @see ApiResult 登录结果封装类
 * @see SharedPreferences Android本地键值对存储工具
 */
class LoginViewModel(application: Application) : AndroidViewModel(application) {
    // 使用 mutableStateOf 管理状态
    val apiResult: MutableState<ApiResult<Any>?> = mutableStateOf<ApiResult<Any>?>(null)
    /**
     * True from the moment login is called until its coroutine ends, whatever the outcome.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Main dispatcher so the launched block can write the Compose state directly; viewModelScope
     * cancels it when the ViewModel is cleared.
     */
    private val scope = viewModelScope

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so hasValidToken
     * sees the new token immediately.
     */
    fun saveAuthToken(token: String) {
        val sharedPref = getApplication<Application>().applicationContext
            .getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("AUTH_TOKEN", token)
            apply()
        }
    }

    fun clearAuthToken() {
        val context = getApplication<Application>().applicationContext
        val sharedPref = context.getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            remove("AUTH_TOKEN")
            apply()
        }
        // Runs only after the token entry has been removed.
        clearTemporaryFiles(context = context) //退出登录清除临时文件
    }

    /**
     * Checks only that a token is present: a missing or empty value gives false, and the token is
     * never checked for expiry or against the server.
     */
    fun hasValidToken(): Boolean {
        val sharedPref = getApplication<Application>().applicationContext
            .getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)
        val token = sharedPref.getString("AUTH_TOKEN", null)
        return !token.isNullOrEmpty()
    }

    /**
     * 用户登录方法
     *
     * 执行登录请求、处理响应并保存令牌信息，包含完整的登录流程：
     * 1. 设置加载状态
     * 2. 发送异步登录请求
     * 3. 处理服务器响应
     * 4. 保存令牌到SharedPreferences
     * 5. 更新API结果状态
     *
     * @param phone 用户手机号
     * @param password 用户密码
     *
     * @see LoginRequest 发送的登录请求体
     * @see RetrofitClient API接口服务
     * @see saveAccessToken 保存访问令牌的方法
     * @see saveRefreshToken 保存刷新令牌的方法
     */
    fun login(phone: String, password: String) {
        // Set before launching so the UI shows loading before the request starts.
        isLoading.value = true

        scope.launch {
            try {
                // The blocking call runs on IO, then execution resumes on Main so the state writes
                // below happen on the main thread.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.login(LoginRequest(phone, password))
                }

                if (response.isSuccessful) {
                    // A successful status with a null body falls through to the "响应数据为空" error.
                    response.body()?.let { responseBody ->
                        // 保存令牌到本地存储
                        saveAuthToken(responseBody.accessToken)
                        // 分别保存访问令牌和刷新令牌
                        saveAccessToken(getApplication<Application>().applicationContext, responseBody.accessToken)
                        saveRefreshToken(getApplication<Application>().applicationContext, responseBody.refreshToken)

                        apiResult.value = ApiResult.Success("登录成功")
                    } ?: run {
                        apiResult.value = ApiResult.Error("响应数据为空")
                    }
                } else {
                    // The raw error body text becomes the message, with a fixed fallback when
                    // there is none.
                    val errorBody = response.errorBody()?.string() ?: "登录失败"
                    apiResult.value = ApiResult.Error(errorBody)
                }
            } catch (e: Exception) {
                apiResult.value = ApiResult.Error(e.message ?: "网络请求失败")
                Log.e("LoginViewModel", "Login error", e)
            } finally {
                // Resets loading on every path, including errors.
                isLoading.value = false
            }
        }
    }
}
