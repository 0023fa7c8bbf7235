package com.evladex.tabletki.server

/** The push tokens the server was given (Users/firebaseToken), for the device part's push test. */
fun StubServer.pushTokens(): List<String> = synchronized(store) { store.users.values.mapNotNull { it.pushToken } }
