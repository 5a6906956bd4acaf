package com.example.xiaoheiban_siji

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds each call from these annotations and returns the raw Response, so callers must
 * check isSuccessful and a possibly null body themselves. Every call that takes an Authorization
 * header sends the token string exactly as given; any required prefix must already be on it. In
 * searchFreights, Retrofit leaves out a null origin, destination, truckType or maxTruckLength from
 * the query string, so every filter is optional.
 */
interface ApiService {
    // 1. 登录
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    // 2. 短信验证码登录
    @POST("api/sms-login")
    suspend fun smsLogin(@Body request: SmsLoginRequest): Response<LoginResponse>

    // 3. 发送验证码
    @POST("api/sms/send-code")
    suspend fun sendVerificationCode(@Body request: SmsSendRequest): Response<SmsResponse>

    // 4. 验证验证码
    @POST("api/sms/verify-code")
    suspend fun verifyVerificationCode(@Body request: SmsVerifyRequest): Response<BaseResponse>

    // 5. 注册
    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<RegisterResponse>

    // 6. 获取司机订单
    @GET("api/sijichakan")
    suspend fun getDriverOrders(
        @Header("Authorization") token: String
    ): Response<OrderResponse>

    // 7. 货源搜索接口
    @GET("api/sousuo")
    suspend fun searchFreights(
        @Header("Authorization") token: String,
        @Query("origin") origin: String?,
        @Query("destination") destination: String?,
        @Query("truckType") truckType: String?,
        @Query("maxTruckLength") maxTruckLength: String?
    ): Response<FreightSearchResponse>

    // 接单接口
    @POST("api/jiedan/{orderId}")
    suspend fun acceptOrder(
        @Path("orderId") orderId: Int,
        @Header("Authorization") token: String
    ): Response<AcceptOrderResponse>

    // 注销账户接口
    @DELETE("api/deregister")
    suspend fun deregister(@Header("Authorization") token: String): Response<BaseResponse>

    // 删除货源的 API 接口
    @DELETE("api/cargos/{cargoId}")
    suspend fun deleteCargo(
        @Path("cargoId") cargoId: Int,
        @Header("Authorization") token: String // 需要 Token 进行身份验证
    ): Response<DeleteCargoResponse> // 返回包含 success 字段的响应体

    // --- 用户信息接口 ---
    @GET("api/inf_driver_shipper/info")
    suspend fun getUserInfo(@Header("Authorization") token: String): Response<UserInfoResponse>

    /**
     * 修改用户信息
     */
    @PUT("api/inf_driver_shipper/update")
    suspend fun updateUserInfo(@Header("Authorization") token: String, @Body request: UpdateUserRequest): Response<BaseResponse>
}
