package com.evladex.tabletki.server

/** The push tokens the server was given (Users/firebaseToken), for the device part's push test. */
fun StubServer.pushTokens(): List<String> = synchronized(store) { store.users.values.mapNotNull { it.pushToken } }

/** The marketing events the app sent the server (Marketing/SetEvent). */
fun StubServer.marketingEvents(): List<com.google.gson.JsonObject> = synchronized(store) { store.events.map { it.asJsonObject } }

/** The link of a shopping list another user's app shared (Users/GetShoppingListUrl). */
fun StubServer.sharedShoppingList(vararg codes: String): String = synchronized(store) {
    "http://127.0.0.1:${port()}/s/" + store.share("shoppinglist", codes.map { mapOf("screenViewType" to "PCV", "code" to it, "filterItems" to emptyList<Any>()) })
}
