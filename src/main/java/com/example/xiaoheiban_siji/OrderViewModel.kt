/*
 * Keeps the driver's order list, loading, refreshing, error and selected-order values in Compose
 * state, exposed through read-only getters so readers recompose on change. fetchOrders reads a
 * token from a private app file, calls getDriverOrders on an IO thread, and hands the body to
 * handleOrderResponse, which decides whether the list is replaced or only the error is set.
 * refreshOrders raises the refreshing flag before the same fetch, and every path through
 * fetchOrders lowers it again.
 */
package com.example.xiaoheiban_siji

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderViewModel(application: Application) : AndroidViewModel(application) {
    private val _orders = mutableStateOf<List<Cargo>>(emptyList())
    val orders: List<Cargo> get() = _orders.value

    private val _isLoading = mutableStateOf(false)
    val isLoading: Boolean get() = _isLoading.value

    private val _error = mutableStateOf<String?>(null)
    val error: String? get() = _error.value

    private val _selectedOrder = mutableStateOf<Cargo?>(null)
    val selectedOrder: Cargo? get() = _selectedOrder.value

    private val _isRefreshing = mutableStateOf(false)
    val isRefreshing: Boolean get() = _isRefreshing.value

    fun selectOrder(order: Cargo) {
        _selectedOrder.value = order
    }

    fun refreshOrders() {
        _isRefreshing.value = true
        fetchOrders()
    }

    fun clearSelectedOrder() {
        _selectedOrder.value = null
    }

    /**
     * Returns the file's whole text as the token, or null when opening or reading throws.
     */
    private fun readAccessToken(): String? {
        val context = getApplication<Application>().applicationContext
        return try {
            context.openFileInput("accessToken.txt").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    fun fetchOrders() {
        val token = readAccessToken()
        // No request is sent without a token; the refreshing flag is lowered here because the
        // finally block below is never reached on this path.
        if (token == null) {
            _error.value = "未登录"
            _isRefreshing.value = false
            return
        }

        _isLoading.value = true
        // viewModelScope cancels this request when the view model is cleared; state writes happen
        // on the main thread.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getDriverOrders(token)
                }
                if (response.isSuccessful) {
                    val orderResponse = response.body()
                    handleOrderResponse(orderResponse)
                } else {
                    _error.value = "服务器错误: ${response.code()}"
                }
            } catch (e: Exception) {
                _error.value = "网络错误: ${e.message}"
            } finally {
                _isLoading.value = false
                _isRefreshing.value = false
            }
        }
    }

    private fun handleOrderResponse(orderResponse: OrderResponse?) {
        if (orderResponse == null) {
            _error.value = "响应数据为空"
            return
        }

        // An empty cargo list always clears the orders and shows the server message as the error;
        // a non-empty list replaces the orders only when the message contains 成功, otherwise the
        // old list stays and only the error is set.
        if (orderResponse.cargos.isEmpty()) {
            _orders.value = emptyList()
            _error.value = orderResponse.message
        } else {
            if (orderResponse.message.contains("成功")) {
                _orders.value = orderResponse.cargos
                _error.value = null
            } else {
                _error.value = orderResponse.message
            }
        }
    }
}
