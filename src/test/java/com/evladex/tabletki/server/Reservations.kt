package com.evladex.tabletki.server

/** The lines of the carts the server keeps (goods code to count and price), for the basket job tests. */
fun StubServer.cartLines(): Map<Int, Pair<Double, Double>> = synchronized(store) {
    store.orders.values.filter { it.status == 0.0 }.flatMap { it.lines.values }.associate { it.goods to (it.count to it.price) }
}

/** The reservations made from carts: their code, name and phone. */
fun StubServer.reservations(): List<Triple<Int, String, String>> = synchronized(store) {
    store.orders.values.filter { it.status >= 1.0 }.map { Triple(it.code, it.name, it.phone) }
}

/** Reservations another buyer left open on this phone, as earlier orders do. */
fun StubServer.openReservationsOn(phone: String, orderCount: Int) = synchronized(store) {
    repeat(orderCount) {
        val order = store.cart(store.newUser("earlier-$it"), "101", false, true)
        order.lines[1029] = Store.Line().apply { goods = 1029; count = 1.0; price = 20.0 }
        order.name = "Інший покупець"
        order.phone = phone
        store.setStatus(order, 1.0, null)
    }
}

/** The names of the delivery services the pharmacy of the (one) cart offers, then of the others. */
fun StubServer.deliveryOfCart(): Pair<List<String>, List<String>> = synchronized(store) {
    val offered = store.pharmacies.getValue(store.orders.values.first { it.status == 0.0 }.pharmacy).delivery
    store.services.values.partition { it.id in offered }.let { (yes, no) -> yes.map { it.name } to no.map { it.name } }
}

/** The departments the delivery orders go to, by name as the form shows them. */
fun StubServer.deliveryDepartments(): List<String> = synchronized(store) {
    store.orders.values.filter { it.status >= 1.0 && it.delivery }.map { o ->
        store.services.values.flatMap { it.whs }.first { it.id == o.deliveryData.get("deliveryServiceWhsId").asString }.let { "${it.name}, ${it.address}" }
    }
}

/** The delivery services the delivery orders go by, by name. */
fun StubServer.deliveryServices(): List<String> = synchronized(store) {
    store.orders.values.filter { it.status >= 1.0 && it.delivery }.map { store.services.getValue(it.deliveryData.get("deliveryServiceId").asString).name }
}

/** The payment types the delivery orders are sent with (CARD, POD). */
fun StubServer.deliveryPayments(): List<String?> = synchronized(store) {
    store.orders.values.filter { it.status >= 1.0 && it.delivery }.map { it.deliveryData.get("paymentType")?.asString }
}
