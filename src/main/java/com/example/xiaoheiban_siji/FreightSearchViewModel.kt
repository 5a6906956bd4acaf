/*
 * Keeps the Compose state for a freight search screen and for accepting an order, and fills that
 * state from network calls. searchFreights and acceptOrder each read an access token from an
 * app-private file and stop at once if there is none. Otherwise they launch a coroutine on
 * viewModelScope that runs the request on Dispatchers.IO. The result, error text and loading flags
 * are then written back after withContext returns. Both requests set and clear the same isLoading
 * flag. Selection and the accept result change only through the explicit setter and reset calls.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FreightSearchViewModel(application: Application) : AndroidViewModel(application) {
    // 搜索结果状态
    private val _searchResults = mutableStateOf<List<Freight>>(emptyList())
    /**
     * Each public getter reads a mutableStateOf value, so a composable that reads it recomposes
     * when the private state changes.
     */
    val searchResults: List<Freight> get() = _searchResults.value

    // 加载状态
    private val _isLoading = mutableStateOf(false)
    val isLoading: Boolean get() = _isLoading.value

    // 错误信息
    private val _error = mutableStateOf<String?>(null)
    val error: String? get() = _error.value

    // 当前选中的货源
    private val _selectedFreight = mutableStateOf<Freight?>(null)
    val selectedFreight: Freight? get() = _selectedFreight.value

    // 是否正在刷新
    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: Boolean get() = _isRefreshing.value

    // 接单结果（成功/失败）
    private val _acceptOrderResult = mutableStateOf<ApiResult<AcceptOrderResponse>?>(null)
    val acceptOrderResult: ApiResult<AcceptOrderResponse>? get() = _acceptOrderResult.value

    // 设置选中的货源
    fun selectFreight(freight: Freight) {
        _selectedFreight.value = freight
    }

    // 清除选中的货源
    fun clearSelectedFreight() {
        _selectedFreight.value = null
    }

    // 重置接单结果
    fun resetAcceptOrderResult() {
        // acceptOrderResult stays at its last Success or Error until this is called or acceptOrder
        // runs again.
        _acceptOrderResult.value = null
    }

    // 读取本地保存的访问令牌，读取失败时返回 null
    private fun readAccessToken(): String? {
        val context = getApplication<Application>().applicationContext
        return try {
            // readText returns the whole file, including any trailing newline, and that text is
            // sent unchanged as the token. Any exception here, such as the file never having been
            // written, gives null.
            context.openFileInput("accessToken.txt").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    // 搜索货源（支持筛选，空条件不传）
    fun searchFreights(
        origin: String,
        destination: String,
        truckType: String,
        maxTruckLength: String
    ) {
        val token = readAccessToken()
        if (token == null) {
            // With no token only the error is set: the loading flags are not touched and the
            // previous results stay as they were.
            _error.value = "未登录"
            return
        }

        _isLoading.value = true
        // Both flags are cleared together in the finally block below, whatever the outcome.
        _isRefreshing.value = true

        // viewModelScope cancels the request when the ViewModel is cleared; results land on the
        // main thread.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // takeIf turns each blank filter into null. For example, origin "" with
                    // destination "X" passes null and "X".
                    RetrofitClient.instance.searchFreights(
                        token,
                        origin.takeIf { it.isNotEmpty() },
                        destination.takeIf { it.isNotEmpty() },
                        truckType.takeIf { it.isNotEmpty() },
                        maxTruckLength.takeIf { it.isNotEmpty() }
                    )
                }

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // 检查返回消息是否表示成功
                        if (body.message == "搜索成功" || body.message == "获取货源成功") {
                            _searchResults.value = body.freights
                            _error.value = null
                        } else {
                            // 显示API返回的消息
                            _searchResults.value = emptyList()
                            _error.value = body.message
                        }
                    } else {
                        _searchResults.value = emptyList()
                        _error.value = "响应数据为空"
                    }
                } else {
                    _searchResults.value = emptyList()
                    // 账号受限 - 显示错误信息及联系方式
                    if (response.code() == 403) {
                        // For a 403 response the error body is read as JSON.
                        // {"error":"A","contact":"B"} gives "A\nB", and a missing error key falls
                        // back to the default text. A null body becomes "{}", and text that is not
                        // JSON makes JSONObject throw, which leads to the fixed message in the
                        // catch.
                        try {
                            val errorBody = response.errorBody()?.string()
                            val jsonObj = JSONObject(errorBody ?: "{}")
                            val errorMsg = jsonObj.optString("error", "您的账号访问受限")
                            val contact = jsonObj.optString("contact", "")
                            _error.value = if (contact.isNotEmpty()) {
                                "$errorMsg\n$contact"
                            } else {
                                errorMsg
                            }
                        } catch (e: Exception) {
                            _error.value = "您的账号已被限制使用，请联系客服"
                        }
                    } else {
                        // Other failure codes are shown with their number, so a 500 becomes
                        // "服务器错误: 500".
                        _error.value = "服务器错误: ${response.code()}"
                    }
                }
            } catch (e: Exception) {
                _searchResults.value = emptyList()
                // e.message may be null and is put into the string as it is.
                _error.value = "网络错误: ${e.message}"
            } finally {
                // finally runs on success, on failure and when the coroutine is cancelled, so the
                // flags are always reset.
                _isLoading.value = false
                _isRefreshing.value = false
            }
        }
    }
    // 刷新搜索
    fun refreshSearch(
        origin: String,
        destination: String,
        truckType: String,
        maxTruckLength: String
    ) {
        // isRefreshing is set by searchFreights itself, so a refresh behaves exactly like a new
        // search.
        searchFreights(origin, destination, truckType, maxTruckLength)
    }

    // 接单
    fun acceptOrder(orderId: Int) {
        val token = readAccessToken()
        if (token == null) {
            // Like the search path, a missing token leaves isLoading unchanged.
            _acceptOrderResult.value = ApiResult.Error("未登录")
            return
        }
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.acceptOrder(orderId, token)
                }
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        _acceptOrderResult.value = ApiResult.Success(body)
                    } else {
                        _acceptOrderResult.value = ApiResult.Error("响应数据为空")
                    }
                } else {
                    // The raw error body becomes the message with no JSON parsing, unlike the 403
                    // handling in searchFreights.
                    val errorMsg = response.errorBody()?.string() ?: "接单失败"
                    _acceptOrderResult.value = ApiResult.Error(errorMsg)
                }
            } catch (e: Exception) {
                _acceptOrderResult.value = ApiResult.Error(e.message ?: "网络请求失败")
            } finally {
                _isLoading.value = false
            }
        }
    }
}
