/*
 * Stub backend: a small working replacement of the server behind RetrofitClient.BASE_URL, which
 * can't be had here. It serves every call of ApiService with the JSON shapes of the app's data
 * classes (Cargo and UserInfo snake_case, Freight camelCase), keeps its state in memory and
 * computes each answer from that state and the request. SMS is a device it can't reach: a code is
 * printed and returned in SmsResponse.hint. Seeded: a few shippers' cargos, the driver
 * 13800000000 / 123456 and the restricted driver 13900000000 / 123456.
 *
 * Tests start it in-process on a free port; standalone:  mvn test-compile exec:java -Dstub.port=8080
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.random.Random

/**
 * Runs an in-memory JSON HTTP service. start binds a JDK HttpServer on loopback, and every
 * exchange goes through respond. respond runs route while holding the instance's monitor, so the
 * shared users, cargos, tokens and codes collections are handled one request at a time, even
 * though four daemon threads serve requests. route dispatches on the method and the path with its
 * trailing slash removed. The login, SMS and register paths need no credentials, and any other
 * path outside the known pattern gets 404. The remaining paths need an Authorization header whose
 * whole value is a token that login or smsLogin stored in tokens. A client must therefore log in
 * before making the protected calls. It must also call send-code before sms-login or verify-code,
 * and takeCode removes a code on its first match. Any exception thrown while routing, such as
 * malformed JSON, becomes a 400 reply whose body Gson serializes like any other.
 */
class StubBackend {
    class User(
        val id: Int, var username: String, var phone: String, val password: String, val userType: String,
        var idCard: String?, var driverLicense: String?, var plateNumber: String?, var truckLength: Double?,
        var truckType: String?, val restricted: Boolean = false,
        var longitude: Double? = null, var latitude: Double? = null, val createdAt: String = now()
    )

    class Cargo(
        val id: Int, val origin: String, val destination: String, val cargoType: String, val price: String,
        val truckType: String, val truckLength: Double, val ftlOrLtl: String, val loadingTimeRange: String,
        val shipperName: String, val shipperPhone: String, val depositInfo: String?, val remarks: String?,
        var driverId: Int? = null, val createdAt: String = now()
    )

    private class Reply(val status: Int, val body: Any)

    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val cargos = mutableListOf<Cargo>()
    private val tokens = mutableMapOf<String, Int>()
    private val codes = mutableMapOf<String, String>()
    private var nextUserId = 1

    init {
        addUser("张师傅", "13800000000", "123456", "110101198001010011", "D1100001", "京A12345", 9.6, "厢式货车", false)
        addUser("李师傅", "13900000000", "123456", "110101198202020022", "D1100002", "京B54321", 6.8, "平板车", true)
        val seeds = listOf(
            listOf("上海", "北京", "电子产品", "4800", "厢式货车", "9.6", "整车", "王经理", "13700000001", "定金500元", "轻拿轻放"),
            listOf("广州", "深圳", "家具", "1200", "平板车", "6.8", "零担", "陈老板", "13700000002", null, null),
            listOf("上海", "杭州", "服装", "900", "厢式货车", "4.2", "零担", "王经理", "13700000001", null, "需要带雨布"),
            listOf("成都", "重庆", "建材", "2600", "高栏车", "13", "整车", "刘女士", "13700000003", "定金300元", null),
            listOf("武汉", "长沙", "食品", "2100", "冷藏车", "7.6", "整车", "赵先生", "13700000004", null, "全程冷链"),
            listOf("郑州", "西安", "机械设备", "5200", "平板车", "17.5", "整车", "孙经理", "13700000005", "定金800元", null),
            listOf("南京", "合肥", "日用品", "800", "厢式货车", "4.2", "零担", "周女士", "13700000006", null, null),
            listOf("天津", "济南", "钢材", "3300", "高栏车", "13", "整车", "吴老板", "13700000007", null, "需要吊装")
        )
        seeds.forEachIndexed { index, s ->
            cargos += Cargo(
                index + 1, s[0]!!, s[1]!!, s[2]!!, s[3]!!, s[4]!!, s[5]!!.toDouble(), s[6]!!,
                "2026-12-${15 + index} 08:00-12:00", s[7]!!, s[8]!!, s[9], s[10]
            )
        }
    }

    /** Starts serving on 127.0.0.1:[port] (0: a free port) and returns the base URL. */
    fun start(port: Int): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            try {
                respond(exchange)
            } finally {
                exchange.close()
            }
        }
        server.executor = Executors.newFixedThreadPool(4) { Thread(it).apply { isDaemon = true } }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    private fun respond(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            Reply(400, mapOf("message" to "请求格式错误: ${e.message}"))
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trimEnd('/')
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val json = { gson.fromJson(body, JsonObject::class.java) ?: JsonObject() }
        val user = exchange.requestHeaders.getFirst("Authorization")?.let { tokens[it] }?.let { id -> users.find { it.id == id } }
        val idInPath = Regex(".*/(\\d+)$").find(path)?.groupValues?.get(1)?.toInt()
        return when {
            method == "POST" && path == "/api/auth/login" -> login(json())
            method == "POST" && path == "/api/sms-login" -> smsLogin(json())
            method == "POST" && path == "/api/sms/send-code" -> sendCode(json())
            method == "POST" && path == "/api/sms/verify-code" -> verifyCode(json())
            method == "POST" && path == "/api/auth/register" -> register(json())
            !Regex("/api/(sijichakan|sousuo|jiedan/\\d+|deregister|cargos/\\d+|inf_driver_shipper/(info|update))").matches(path) ->
                Reply(404, mapOf("message" to "接口不存在"))
            user == null -> Reply(401, mapOf("message" to "未登录或登录已失效"))
            method == "GET" && path == "/api/sijichakan" -> driverOrders(user)
            method == "GET" && path == "/api/sousuo" -> search(user, query(exchange.requestURI.rawQuery))
            method == "POST" && path.startsWith("/api/jiedan/") -> acceptOrder(user, idInPath!!)
            method == "DELETE" && path == "/api/deregister" -> deregister(user)
            method == "DELETE" && path.startsWith("/api/cargos/") -> deleteCargo(user, idInPath!!)
            method == "GET" && path == "/api/inf_driver_shipper/info" ->
                Reply(200, mapOf("success" to true, "message" to "获取成功", "data" to userInfo(user)))
            method == "PUT" && path == "/api/inf_driver_shipper/update" -> updateUser(user, json())
            else -> Reply(405, mapOf("message" to "不支持的请求方法"))
        }
    }

    private fun login(request: JsonObject): Reply {
        val user = users.find { it.phone == request.string("phone") && it.password == request.string("password") }
            ?: return Reply(401, mapOf("message" to "手机号或密码错误"))
        return issueTokens(user)
    }

    private fun smsLogin(request: JsonObject): Reply {
        val phone = request.string("phoneNumber")
        if (!takeCode(phone, request.string("code"))) return Reply(401, mapOf("message" to "验证码错误或已失效"))
        val user = users.find { it.phone == phone } ?: return Reply(404, mapOf("message" to "该手机号未注册"))
        return issueTokens(user)
    }

    private fun issueTokens(user: User): Reply {
        val accessToken = UUID.randomUUID().toString()
        tokens[accessToken] = user.id
        return Reply(200, mapOf("message" to "登录成功", "accessToken" to accessToken, "refreshToken" to UUID.randomUUID().toString()))
    }

    private fun sendCode(request: JsonObject): Reply {
        val phone = request.string("phoneNumber")
        if (!Regex("1\\d{10}").matches(phone)) return Reply(400, mapOf("success" to false, "message" to "手机号格式不正确"))
        val code = Random.nextInt(100000, 1000000).toString()
        codes[phone] = code
        println("SMS to $phone: $code")
        return Reply(200, mapOf("success" to true, "message" to "验证码已发送", "hint" to code))
    }

    private fun verifyCode(request: JsonObject): Reply =
        if (takeCode(request.string("phoneNumber"), request.string("code"))) {
            Reply(200, mapOf("success" to true, "message" to "验证成功"))
        } else {
            Reply(200, mapOf("success" to false, "message" to "验证码错误或已失效"))
        }

    // A code is good for one check.
    private fun takeCode(phone: String, code: String): Boolean =
        code.isNotEmpty() && codes[phone] == code && codes.remove(phone) != null

    private fun register(request: JsonObject): Reply {
        val fields = listOf("username", "phone", "password", "id_card_number", "driver_license_number",
            "vehicle_plate_number", "truck_type").associateWith { request.string(it).trim() }
        val truckLength = request.get("truck_length")?.asDouble ?: 0.0
        if (fields.values.any { it.isEmpty() } || truckLength <= 0) return Reply(400, mapOf("message" to "注册信息不完整"))
        if (users.any { it.phone == fields["phone"] }) return Reply(409, mapOf("message" to "该手机号已注册"))
        val user = addUser(fields["username"]!!, fields["phone"]!!, fields["password"]!!, fields["id_card_number"],
            fields["driver_license_number"], fields["vehicle_plate_number"], truckLength, fields["truck_type"], false)
        return Reply(201, mapOf("message" to "注册成功", "userId" to user.id))
    }

    private fun driverOrders(user: User): Reply {
        val orders = cargos.filter { it.driverId == user.id }.map(::cargoJson)
        return Reply(200, mapOf("message" to if (orders.isEmpty()) "暂无订单" else "获取订单成功", "count" to orders.size, "cargos" to orders))
    }

    private fun search(user: User, query: Map<String, String>): Reply {
        if (user.restricted) return Reply(403, mapOf("error" to "您的账号已被限制使用", "contact" to "请联系客服：400-800-0000"))
        val maxLength = query["maxTruckLength"]?.let { it.toDoubleOrNull() ?: return Reply(400, mapOf("message" to "最大车长格式不正确")) }
        val found = cargos.filter { cargo ->
            cargo.driverId == null &&
                query["origin"]?.let { cargo.origin.contains(it) } != false &&
                query["destination"]?.let { cargo.destination.contains(it) } != false &&
                query["truckType"]?.let { cargo.truckType == it } != false &&
                (maxLength == null || cargo.truckLength <= maxLength)
        }.map(::freightJson)
        return Reply(200, mapOf("message" to "搜索成功", "count" to found.size, "freights" to found))
    }

    private fun acceptOrder(user: User, cargoId: Int): Reply {
        val cargo = cargos.find { it.id == cargoId } ?: return Reply(404, mapOf("message" to "货源不存在"))
        if (user.restricted) return Reply(403, mapOf("message" to "您的账号已被限制使用"))
        if (cargo.driverId != null) return Reply(409, mapOf("message" to "该货源已被接单"))
        cargo.driverId = user.id
        return Reply(200, mapOf("message" to "接单成功", "shipperPhone" to cargo.shipperPhone, "orderId" to cargo.id))
    }

    private fun deregister(user: User): Reply {
        users.remove(user)
        tokens.values.removeAll { it == user.id }
        cargos.filter { it.driverId == user.id }.forEach { it.driverId = null }
        return Reply(200, mapOf("success" to true, "message" to "注销成功"))
    }

    // A driver deletes a cargo from the orders they took.
    private fun deleteCargo(user: User, cargoId: Int): Reply {
        val cargo = cargos.find { it.id == cargoId } ?: return Reply(404, mapOf("success" to false, "message" to "货源不存在"))
        if (cargo.driverId != user.id) return Reply(403, mapOf("success" to false, "message" to "只能删除自己接的货源"))
        cargos.remove(cargo)
        return Reply(200, mapOf("success" to true, "message" to "删除成功", "deletedCargoId" to cargo.id))
    }

    private fun updateUser(user: User, request: JsonObject): Reply {
        val phone = request.get("phone")?.asString
        if (phone != null && users.any { it.phone == phone && it !== user }) {
            return Reply(200, mapOf("success" to false, "message" to "该手机号已被使用"))
        }
        phone?.let { user.phone = it }
        request.get("username")?.let { user.username = it.asString }
        request.get("id_card_number")?.let { user.idCard = it.asString }
        request.get("driver_license_number")?.let { user.driverLicense = it.asString }
        request.get("vehicle_plate_number")?.let { user.plateNumber = it.asString }
        request.get("truck_length")?.let { user.truckLength = it.asDouble }
        request.get("truck_type")?.let { user.truckType = it.asString }
        request.get("longitude")?.let { user.longitude = it.asDouble }
        request.get("latitude")?.let { user.latitude = it.asDouble }
        return Reply(200, mapOf("success" to true, "message" to "更新成功"))
    }

    private fun addUser(
        username: String, phone: String, password: String, idCard: String?, driverLicense: String?,
        plateNumber: String?, truckLength: Double?, truckType: String?, restricted: Boolean
    ): User = User(nextUserId++, username, phone, password, "driver", idCard, driverLicense, plateNumber,
        truckLength, truckType, restricted).also { users += it }

    private fun userInfo(user: User): Map<String, Any?> {
        val location = user.longitude?.let { mapOf("longitude" to it, "latitude" to (user.latitude ?: 0.0)) }
        return mapOf(
            "id" to user.id, "username" to user.username, "phone" to user.phone, "user_type" to user.userType,
            "is_superadmin" to false, "id_card_number" to user.idCard, "driver_license_number" to user.driverLicense,
            "vehicle_plate_number" to user.plateNumber, "truck_length" to user.truckLength, "truck_type" to user.truckType,
            "location" to location, "created_at" to user.createdAt,
            "driver_info" to mapOf(
                "driver_license_number" to user.driverLicense, "vehicle_plate_number" to user.plateNumber,
                "truck_length" to user.truckLength, "truck_type" to user.truckType, "location" to location
            )
        )
    }

    private fun status(cargo: Cargo) = if (cargo.driverId == null) "待接单" else "已接单"

    private fun cargoJson(cargo: Cargo) = mapOf(
        "id" to cargo.id, "origin" to cargo.origin, "destination" to cargo.destination, "cargo_type" to cargo.cargoType,
        "price" to cargo.price, "truck_type" to cargo.truckType, "truck_length" to cargo.truckLength,
        "status" to status(cargo), "created_at" to cargo.createdAt, "loading_time_range" to cargo.loadingTimeRange,
        "ftlOrLtl" to cargo.ftlOrLtl, "contact_info" to mapOf("name" to cargo.shipperName, "phone" to cargo.shipperPhone),
        "deposit_info" to cargo.depositInfo, "remarks" to cargo.remarks
    )

    private fun freightJson(cargo: Cargo) = mapOf(
        "id" to cargo.id, "origin" to cargo.origin, "destination" to cargo.destination, "cargoType" to cargo.cargoType,
        "truckType" to cargo.truckType, "truckLength" to cargo.truckLength.toString(), "ftlOrLtl" to cargo.ftlOrLtl,
        "price" to cargo.price, "status" to status(cargo), "depositInfo" to cargo.depositInfo,
        "loadingTimeRange" to cargo.loadingTimeRange,
        "contactInfo" to mapOf("name" to cargo.shipperName, "phone" to cargo.shipperPhone),
        "createdAt" to cargo.createdAt, "remarks" to cargo.remarks
    )

    private fun JsonObject.string(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }.associate {
        val (key, value) = it.split("=", limit = 2)
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    companion object {
        fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }
}

fun main() {
    val port = System.getProperty("stub.port", "8080").toInt()
    println("Stub backend serving on ${StubBackend().start(port)}")
    Thread.currentThread().join()
}
