package com.evladex.tabletki.server

/** What the server holds of its users, for the account and offline jobs' tests. */
fun StubServer.accountName(email: String): String? =
    synchronized(store) { store.account(email)?.let { "${it.firstName} ${it.lastName}" } }

/** The names of the user's search history, in the language of the request that made them. */
fun StubServer.searchHistory(): List<String> = synchronized(store) { store.users.values.flatMap { u -> u.history.map { it[2] } } }

fun StubServer.favouritePharmacies(): List<String> = synchronized(store) { store.users.values.flatMap { it.favPharmacies } }

/** The password the server holds for the account. */
fun StubServer.passwordOf(email: String): String? = synchronized(store) { store.account(email)?.password }

/** The push token the server holds for the account. */
fun StubServer.pushTokenOf(email: String): String? = synchronized(store) { store.account(email)?.pushToken }

fun StubServer.usersSeen(): Int = synchronized(store) { store.users.size }

/** The server started again on its port, with the state it held. */
fun StubServer.restarted(): StubServer = StubServer("127.0.0.1", port(), store).start()

/** An order of the account at pharmacy 101 that the pharmacy has completed (status 6), priced as its stock offers the goods. */
fun StubServer.completedOrder(email: String, goods: Int, count: Double) = synchronized(store) {
    val order = Store.Order()
    order.code = ++store.seq
    order.id = store.newId()
    order.user = store.account(email)!!.id
    order.pharmacy = "101"
    order.status = 6.0
    order.detailed = 6.0
    order.created = java.time.LocalDateTime.now(store.clock)
    val offer = store.stock(order.pharmacy, goods)!!
    order.lines[goods] = Store.Line().also {
        it.goods = goods; it.count = count; it.price = offer.price; it.discount = offer.discount
        it.initialCount = count; it.initialPrice = it.price
    }
    store.orders[order.code] = order
}

/** What another device of the user left on the server: products added to "Обране" and its synced goods data (notes, stock). */
fun StubServer.anotherDeviceLeft(userId: String, favourites: List<Int>, goodsData: String) = synchronized(store) {
    val user = store.users.getValue(userId)
    user.lists.first { it.id == Store.FAVORITES }.goods.addAll(favourites)
    user.sync["goodsdata"] = goodsData
}
