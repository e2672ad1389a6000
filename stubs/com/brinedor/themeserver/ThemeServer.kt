// Stand-in for the maker's theme server, which cannot be had (its address and API are not in the
// tree). It answers the calls of ThemeService from the catalogue in stubs/themeserver/catalogue.json,
// in the shapes the response classes parse ({"code", "name", "data"}, always 200 with a body), and
// serves the media in stubs/themeserver/media under URLs built from its own address.
package com.brinedor.themeserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs on this machine's loopback. [start] takes a port (0: a free one) and gives back the base
 * URL that the app's theme server setting must name.
 */
class ThemeServer(private val dataDir: File = findDataDir()) {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The server's base URL, "http://127.0.0.1:<port>/", once started. */
    lateinit var baseUrl: String
        private set

    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val address = "http://127.0.0.1:${http.address.port}"
        val catalogue = JsonParser.parseString(
            File(dataDir, "catalogue.json").readText().replace("{base}", address)
        ).asJsonObject
        val themes = catalogue.getAsJsonArray("themes")
        val topGallery = JsonArray().apply {
            catalogue.getAsJsonArray("topGallery").forEach { id ->
                themes.firstOrNull { it.asJsonObject["id"] == id }?.let { add(it) }
            }
        }
        // route -> (the wrapper's name, its data)
        val routes = mapOf(
            "/categories" to ("categories" to catalogue["categories"]),
            "/themes" to ("themes" to themes),
            "/themes/top-gallery" to ("top gallery" to topGallery),
            "/backgrounds" to ("backgrounds" to catalogue["backgrounds"]),
            "/stickers" to ("stickers" to catalogue["stickers"]),
            "/call-icons" to ("call icons" to catalogue["callIcons"]),
            "/avatars" to ("avatars" to catalogue["avatars"])
        )
        http.createContext("/") { exchange -> exchange.use { answer(it, routes) } }
        executor = Executors.newCachedThreadPool().also { http.executor = it }
        http.start()
        server = http
        baseUrl = "$address/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun answer(exchange: HttpExchange, routes: Map<String, Pair<String, JsonElement>>) {
        val path = exchange.requestURI.path.trimEnd('/')
        val route = routes[path]
        val media = File(File(dataDir, "media"), File(path).name).takeIf { path.startsWith("/media/") }
        when {
            route != null -> send(exchange, 200, "application/json", wrap(200, route.first, route.second))
            media != null && media.isFile -> send(exchange, 200, contentType(media.name), media.readBytes())
            else -> send(exchange, 404, "application/json", wrap(404, "not found", JsonArray()))
        }
    }

    private fun wrap(code: Int, name: String, data: JsonElement): ByteArray {
        return JsonObject().apply {
            addProperty("code", code)
            addProperty("name", name)
            add("data", data)
        }.toString().toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", body.size.toString())
            exchange.sendResponseHeaders(code, -1)
        } else {
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    private fun contentType(name: String) = when (name.substringAfterLast('.')) {
        "png" -> "image/png"
        "mp4" -> "video/mp4"
        "json" -> "application/json"
        else -> "application/octet-stream"
    }

    companion object {
        /**
         * The folder with catalogue.json and media/: the system property "themeserver.data", else
         * stubs/themeserver in the working folder or the nearest folder above it.
         */
        fun findDataDir(): File {
            System.getProperty("themeserver.data")?.let { return File(it) }
            return generateSequence(File("").absoluteFile) { it.parentFile }
                .map { File(it, "stubs/themeserver") }
                .firstOrNull { File(it, "catalogue.json").isFile }
                ?: error("stubs/themeserver not found above ${File("").absolutePath}")
        }

        /** Runs the server until the process ends: port from the first argument, else 8080. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = ThemeServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Theme server stand-in at $url")
        }
    }
}
