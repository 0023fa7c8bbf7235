package com.evladex.tabletki.server

/** The goods on the users' waiting lists the server holds. */
fun StubServer.waitingGoods(): List<Int> = synchronized(store) { store.users.values.flatMap { u -> u.waiting.map { it.goods } } }
