package com.evladex.tabletki.server

/** The goods on the users' waiting lists the server holds. */
fun StubServer.waitingGoods(): List<Int> = synchronized(store) { store.users.values.flatMap { u -> u.waiting.map { it.goods } } }

/** The towns each waiting-list item of the users is awaited in, as the app sent them. */
fun StubServer.waitingTowns(): List<List<String>?> = synchronized(store) { store.users.values.flatMap { u -> u.waiting.map { it.towns } } }
