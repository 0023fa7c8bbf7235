package com.evladex.tabletki.network

import com.evladex.tabletki.main.useServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress

/**
 * A local HTTP server on 127.0.0.1 and a free port that answers each path under the API prefix
 * with the code and body set for it, and remembers the requests it got.
 */
class TestServer : AutoCloseable {

    class Request(val method: String, val path: String, val query: String?, val body: String)

    private val answers = HashMap<String, Pair<Int, String>>()
    val requests = ArrayList<Request>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext(PREFIX) { exchange ->
            val path = exchange.requestURI.path.removePrefix(PREFIX)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(requests) {
                requests.add(Request(exchange.requestMethod, path, exchange.requestURI.rawQuery, body))
            }
            val (code, answer) = answers[path] ?: (404 to "")
            val bytes = answer.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // 204 and an empty answer carry no body at all
            exchange.sendResponseHeaders(code, if (code == 204 || bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty() && code != 204) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
    }

    fun answer(path: String, code: Int, body: String = "") {
        answers[path] = code to body
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}$PREFIX"

    fun <T> api(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    override fun close() = server.stop(0)

    companion object {
        const val PREFIX = "/api/app/v1/"
    }
}

/** A test against a TestServer: the app pointed at it; closed, with Koin, after the test. */
abstract class AgainstTestServer {
    protected val server = TestServer()

    @Before
    fun pointTheAppAtTheServer() = useServer(server.baseUrl)

    @After
    fun closeTheServer() {
        server.close()
        stopKoin()
    }
}
