package com.evladex.tabletki.server

/**
 * The replacement back end started in-process on a free port of 127.0.0.1, for the app's tests.
 */
object InProcessServer {
    fun start(): StubServer = StubServer("127.0.0.1", 0, Store.load()).start()

    fun baseUrl(server: StubServer) = "http://127.0.0.1:${server.port()}${StubServer.PREFIX}"
}

/** The server's clock stopped at this time of today in Kyiv: the pharmacies' hours are read by it. */
fun StubServer.clockAt(time: java.time.LocalTime) = synchronized(store) {
    store.clock = java.time.Clock.fixed(java.time.LocalDate.now(store.clock).atTime(time).atZone(store.clock.zone).toInstant(), store.clock.zone)
}
