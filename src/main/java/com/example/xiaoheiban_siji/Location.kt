package com.example.xiaoheiban_siji

/**
 * 地理位置数据类
 *
 * 用于存储和传输地理坐标信息（经纬度）
 *
 * @property longitude 经度（地理坐标）
 * @property latitude 纬度（地理坐标）
 */
data class Location(val longitude: Double, val latitude : Double)
