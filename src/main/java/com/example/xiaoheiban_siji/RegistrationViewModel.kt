/*
 * Runs driver registration for a Compose screen. registerDriver reads the stored password and the
 * other stored fields, builds a RegisterRequest, sends it through RetrofitClient on the IO
 * dispatcher, and then publishes the outcome. The UI watches two states: isLoading is true from
 * the call until the coroutine ends, and apiResult holds the latest Success or Error. Both thrown
 * failures and HTTP failures end as an Error with a message.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null until the first attempt finishes; each finished attempt replaces the previous result.
     */
    val apiResult: MutableState<ApiResult<Any>?> = mutableStateOf<ApiResult<Any>?>(null)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * viewModelScope, so a launched registration is cancelled when the ViewModel is cleared.
     */
    private val scope = viewModelScope
    
    /**
     * There is no guard against overlapping calls, so each call launches its own request. The
     * finally block clears isLoading however the coroutine ends.
     */
    fun registerDriver(context: Context) {
        isLoading.value = true
        scope.launch {
            try {
                // 1. 读取 temp1 中的密码
                val password = readTemp1(context) 
                    ?: throw Exception("未找到密码")
                
                // 2. 读取 temp2 (其他字段)
                val temp2 = readTemp2(context)
                // Only an empty temp2 aborts here. A single missing key falls back to a blank
                // value, and truckLength falls back to 0.0, so "12.5" becomes 12.5 and "abc"
                // becomes 0.0.
                if (temp2.isEmpty()) {
                    throw Exception("注册数据不完整")
                }
                
                // 3. 构建请求
                val request = RegisterRequest(
                    username = temp2["username"] ?: "",
                    phone = temp2["phone"] ?: "",
                    password = password,
                    userType = "driver",
                    idCardNumber = temp2["idCard"] ?: "",
                    driverLicenseNumber = temp2["driverLicense"] ?: "",
                    vehiclePlateNumber = temp2["plateNumber"] ?: "",
                    truckLength = temp2["truckLength"]?.toDoubleOrNull() ?: 0.0,  // 转换为 Double
                    truckType = temp2["truckType"] ?: ""
                )
                
                // 4. 发送 API 请求
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.register(request)
                }
                
                // The body's content is never read. Any non-null 2xx body yields the fixed success
                // text, and a null body becomes an Error.
                if (response.isSuccessful) {
                    response.body()?.let {
                        apiResult.value = ApiResult.Success("注册成功")
                    } ?: run {
                        apiResult.value = ApiResult.Error("响应数据为空")
                    }
                } else {
                    // The raw error body text becomes the message, with the default used when
                    // there is no error body.
                    val errorMsg = response.errorBody()?.string() ?: "注册失败"
                    apiResult.value = ApiResult.Error(errorMsg)
                }
            } catch (e: Exception) {
                // Also catches the missing-password and incomplete-data exceptions thrown above,
                // plus network and conversion failures.
                apiResult.value = ApiResult.Error(e.message ?: "注册失败")
            } finally {
                isLoading.value = false
            }
        }
    }
}
