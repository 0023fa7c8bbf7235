package com.evladex.tabletki.server

/**
 * The replacement back end started in-process on a free port of 127.0.0.1, for the app's tests.
 */
object InProcessServer {
    fun start(): StubServer = StubServer("127.0.0.1", 0, Store.load()).start()

    fun baseUrl(server: StubServer) = "http://127.0.0.1:${server.port()}${StubServer.PREFIX}"
}
