/*
 * Keeps one shared ApiService. The first access to instance builds an OkHttp client with BASIC
 * logging and a Gson-converting Retrofit aimed at BASE_URL.
 */
package com.example.xiaoheiban_siji

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    // The system property api.base.url points the app at another server, e.g. the stub in stubs/.
    private val BASE_URL = System.getProperty("api.base.url") ?: "https://api.driver-reg.example/"
    
    /**
     * BASE_URL is fixed when the object initializes, so the property must be set before first use.
     * Changing it later has no effect.
     */
    val instance: ApiService by lazy {
        val logging = HttpLoggingInterceptor()
        // 不记录请求体, 避免密码写入日志
        logging.level = HttpLoggingInterceptor.Level.BASIC
        
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            
            .build()
        
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
