/*
 * Deletes one cargo record over the network and publishes progress and outcome through a
 * caller-owned Compose state, so the UI can observe deleteResult while the caller runs this as a
 * suspend block. The result moves from Loading to either Success or Error, and the cargo id input
 * is cleared only on success.
 */
package com.example.xiaoheiban_siji

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteCargoAction(
    private val context: Context,
    private val deleteResult: MutableState<ApiResult<DeleteCargoResponse>?>,
    private val cargoId: Int?,
    private val cargoIdInput: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteResult.value = ApiResult.Loading
        try {
            val token = readAccessToken(context)
            if (token == null) {
                deleteResult.value = ApiResult.Error("未登录")
                return
            }
            // Only the request runs on the IO dispatcher, while the state writes stay in the
            // caller's context.
            val response = withContext(Dispatchers.IO) {
                RetrofitClient.instance.deleteCargo(cargoId!!, token)
            }
            if (response.isSuccessful) {
                response.body()?.let { resp ->
                    deleteResult.value = ApiResult.Success(resp)
                    cargoIdInput.value = ""
                } ?: run {
                    deleteResult.value = ApiResult.Error("响应数据为空")
                }
            } else {
                // A failed response uses the server's error body text when there is one, and
                // otherwise the status code; for example, a 404 with no body gives 删除失败: 404.
                val errorMsg = response.errorBody()?.string() ?: "删除失败: ${response.code()}"
                deleteResult.value = ApiResult.Error(errorMsg)
            }
        } catch (e: Exception) {
            // Any exception ends as an Error, including the one thrown by cargoId!! when cargoId
            // is null.
            deleteResult.value = ApiResult.Error("网络错误: ${e.message}")
        }
    }
}
