/*
 * Runs the network data sources, and a few raw Retrofit interfaces, against a TestServer on
 * localhost that is loaded with a canned code and body for each path. The tests check both the
 * domain objects mapped from the answers and the requests that were sent, which are read back from
 * server.requests. Every API is created with server.api, so calls go through Retrofit's Gson
 * converter to the local port. tearDown stops the server after each test. expectServerError turns
 * the expected exception into a value so its code and url can be asserted.
 */
package com.evladex.tabletki.network

import com.evladex.tabletki.core.domain.AdditionalFilterDomain
import com.evladex.tabletki.core.domain.DeliveryServicesBodyDomain
import com.evladex.tabletki.core.domain.DeliveryType
import com.evladex.tabletki.core.domain.FindShopObjDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.PostFindShopsListDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.network.data_sources.AuthorizationApiDataSource
import com.evladex.tabletki.network.data_sources.CardsApiDataSource
import com.evladex.tabletki.network.data_sources.DeliveryApiDataSource
import com.evladex.tabletki.network.data_sources.LocationApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrdersApiDataSource
import com.evladex.tabletki.network.exceptions.ServerError
import com.evladex.tabletki.network.response.AnswerBody
import com.evladex.tabletki.network.services.AuthorizationApi
import com.evladex.tabletki.network.services.CardsApi
import com.evladex.tabletki.network.services.DeliveryApi
import com.evladex.tabletki.network.services.LocationApi
import com.evladex.tabletki.network.services.orders.OrdersApi
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The data sources against a local server: a 2xx answer with a body becomes a domain result, a
 * 2xx answer without a body or any other code becomes a ServerError.
 */
class DataSourcesHttpTest {

    /**
     * JUnit 4 creates a new instance for each test method, so every test gets its own port and its
     * own answers.
     */
    private val server = TestServer()

    @After
    fun tearDown() = server.close()

    /**
     * Returns the ServerError that block throws; if block returns normally, fail throws an
     * AssertionError.
     */
    private fun expectServerError(block: () -> Unit): ServerError {
        try {
            block()
        } catch (e: ServerError) {
            return e
        }
        fail("ServerError expected")
        // Never reached, because fail throws; it gives the function an ending that needs no return
        // value.
        throw IllegalStateException()
    }

    @Test
    fun citiesAreMappedWithTheirBoundsOnlyWhenBothCoordinatesArePresent() {
        // The first city has all four bound coordinates; the second has only northEastLat and no
        // nameRu.
        server.answer(
            "Locations/cities", 200,
            """[{"id":"1","nameRu":"Киев","nameUk":"Київ","northEastLat":50.6,"northEastLng":30.8,"southWestLat":50.2,"southWestLng":30.2},
               {"id":"2","nameUk":"Львів","northEastLat":49.9}]"""
        )
        val cities = LocationApiDataSource(server.api(LocationApi::class.java)).getCities()

        // The second city is kept even though nameRu is missing.
        assertEquals(listOf("Київ", "Львів"), cities.map { it.nameUk })
        assertEquals(LatLngObj(50.6, 30.8), cities[0].northEastLatLng)
        assertEquals(LatLngObj(50.2, 30.2), cities[0].southWestLatLng)
        // Half of a coordinate pair gives no bound at all.
        assertNull(cities[1].northEastLatLng)
    }

    @Test
    fun successfulAnswerWithoutBodyIsAnError() {
        // With code 204 the TestServer sends no body.
        server.answer("Locations/locationByIp", 204)
        val error = expectServerError { LocationApiDataSource(server.api(LocationApi::class.java)).getCityByIp() }
        assertEquals(204, error.code)
    }

    @Test
    fun loginSendsTheAuthorizeBodyAndMapsTheUser() {
        server.answer(
            "Users/userByEmail", 200,
            """{"id":"u-42","email":"a@b.ua","isauthorized":true,"promoActivity":["zaborona","other"],"userAgreement":true}"""
        )
        // The arguments are the local id, the email and the password, in that order.
        val user = AuthorizationApiDataSource(server.api(AuthorizationApi::class.java))
            .userByEmail("local-1", "a@b.ua", "secret")

        assertEquals("u-42", user.id)
        assertEquals(true, user.isAuthorized)
        // A known string maps to its enum constant; an unrecognised one becomes unknown rather
        // than being dropped or throwing.
        assertEquals(listOf(UserDomain.PromoActivity.zaborona, UserDomain.PromoActivity.unknown), user.promoActivity)
        val request = server.requests.single()
        assertEquals("POST", request.method)
        val body = JsonParser.parseString(request.body).asJsonObject
        assertEquals("local-1", body["id"].asString)
        assertEquals("secret", body["password"].asString)
        // acceptPromo is sent as false even though the call has no such argument.
        assertFalse(body["acceptPromo"].asBoolean)
    }

    @Test
    fun wrongPasswordIsAServerErrorWithItsCode() {
        server.answer("Users/userByEmail", 401)
        val error = expectServerError {
            AuthorizationApiDataSource(server.api(AuthorizationApi::class.java)).userByEmail("local-1", "a@b.ua", "bad")
        }
        assertEquals(401, error.code)
        // The error records the request URL, which ends with the path.
        assertTrue(error.url.endsWith("Users/userByEmail"))
    }

    @Test
    fun aNewPasswordGoesInTheBodyNotInTheUrl() {
        // The answer body is a JSON string literal.
        server.answer("Users/newPassword", 200, "\"Пароль змінено\"")
        AuthorizationApiDataSource(server.api(AuthorizationApi::class.java)).newPassword("secret2")
        // Also calls the network package's own AuthorizationApi directly, not the services one,
        // and executes it without a data source.
        server.api(com.evladex.tabletki.network.AuthorizationApi::class.java).newPassword("secret3").execute()

        assertEquals(2, server.requests.size)
        for ((request, password) in server.requests.zip(listOf("secret2", "secret3"))) {
            assertEquals("POST", request.method)
            // No query string, so the password appears only in the body, as a bare JSON string.
            assertNull(request.query)
            assertEquals(password, JsonParser.parseString(request.body).asString)
        }
    }

    @Test
    fun anAnswerToTheOrdersQuestionsSucceedsOnAnEmptyAnswer() {
        server.answer("Cart/LeaveAnswer", 200)
        server.answer("Cart/LeaveAnswers", 200)
        val api = server.api(com.evladex.tabletki.network.BasketApi::class.java)

        // Success is judged only by isSuccessful, so the empty body does not matter.
        assertTrue(api.leaveAnswer(12, "q1", 5).execute().isSuccessful)
        assertTrue(api.leaveAnswers(AnswerBody(12, "Дякую", listOf(AnswerBody.Answer("q1", 5)), null)).execute().isSuccessful)
    }

    @Test
    fun orderStatusFromZeroToFiveMakesTheOrderActive() {
        val api = server.api(OrdersApi::class.java)
        // Status values arrive as floating-point numbers.
        server.answer("Cart/orderByCode", 200, """{"orderCode":12,"status":3.0,"statusDetailed":3.0}""")
        // Status 3 lies within the 0–5 range that the test name calls active.
        assertTrue(OrdersApiDataSource(api).getOrderByCode(12, null).active)

        server.answer("Cart/orderByCode", 200, """{"orderCode":12,"status":7.0,"statusDetailed":7.0}""")
        // Status 7 is sent this time, and a sharedKey is passed.
        val cancelled = OrdersApiDataSource(api).getOrderByCode(12, "shared")
        assertFalse(cancelled.active)
        assertTrue(cancelled.isCompleted)
        // The last request carries both orderCode and sharedKey, in that order.
        assertEquals("orderCode=12&sharedKey=shared", server.requests.last().query)
    }

    @Test
    fun pharmacyCardsAreParsedFromTheAnswer() {
        // One card, with its location as a "lat,lng" string and a colour word; the first SKU has a
        // reserveID and the second has none.
        server.answer(
            "Cards/CardsV2", 200,
            """{"totalCount":1,"items":[{"name":"","code":1,"cards":[{"id":"b1","location":"50.45,30.52",
                "searchFilterColor":"red","reserveEnabled":false,"searchFilters":[{"index":0,
                "skus":[{"name":"A","reserveID":"r-1"},{"name":"B"}]}]}]}]}"""
        )
        val request = PostFindShopsListDomain(
            searchFilter = listOf(FindShopObjDomain("Парацетамол", null, 0, true, "TNCATV", "123", null)),
            additionalFilter = AdditionalFilterDomain(radius = 2.0, favoriteShops = true)
        )
        val result = CardsApiDataSource(server.api(CardsApi::class.java)).postFindShops(request, isDelivery = false)

        val card = result.items!!.single().cards!!.single()
        // The "50.45,30.52" string is split into the two coordinates.
        assertEquals(LatLngObj(50.45, 30.52), card.location)
        // a colour that is not a number is dropped, not an error
        assertNull(card.searchFilterColor)
        val skus = card.searchFilters!!.single().skus!!
        // The SKU with a reserveID comes back in the basket; the one without does not.
        assertEquals(listOf(true, false), skus.map { it.inBasket.get() })
        // Both are false; the card's reserveEnabled is false and the request was made with
        // isDelivery false.
        assertEquals(listOf(false, false), skus.map { it.reserveEnabled })

        val sent = JsonParser.parseString(server.requests.single().body).asJsonObject
        val filter = sent["searchFilter"].asJsonArray[0].asJsonObject
        // Checks the JSON names of the outgoing filter: includeAnalog goes out as the number 1,
        // and type as the given string.
        assertEquals(1, filter["includeAnalog"].asInt)
        assertEquals("TNCATV", filter["type"].asString)
        // favoriteShops from the domain goes out under the name isFavourite.
        assertTrue(sent["additionalFilter"].asJsonObject["isFavourite"].asBoolean)
    }

    @Test
    fun deliveryTypesAreReadFromTheirValues() {
        // Two payment types, one of which is CASH; two departments, the second of which lacks lng.
        server.answer(
            "Delivery/GetListServices", 200,
            """{"code":200,"deliveryServices":[{"id":"np","name":"Нова пошта",
                "paymentTypes":[{"name":"Карткою","value":"CARD"},{"name":"?","value":"CASH"}],
                "deliveryType":{"value":"WHS"},
                "whsData":[{"townId":"1","listWhs":[{"id":"w1","lat":50.1,"lng":30.1},{"id":"w2","lat":50.2}]}]}]}"""
        )
        val services = DeliveryApiDataSource(server.api(DeliveryApi::class.java))
            .getDeliveryServices(DeliveryServicesBodyDomain(ids = listOf("np")))

        val service = services.deliveryServices.single()
        // "CARD" maps to PAYMENT_CARD, while the CASH entry is kept with a null value.
        assertEquals(listOf(DeliveryType.PAYMENT_CARD, null), service.paymentTypes!!.map { it.value })
        assertEquals(DeliveryType.DELIVERY_WHS, service.deliveryType!!.value)
        // whsData becomes deliveryDepartmentsData.
        val departments = service.deliveryDepartmentsData.single().deliveryDepartments
        assertEquals(LatLngObj(50.1, 30.1), departments[0].location)
        // only one coordinate: no location
        assertNull(departments[1].location)
    }
}
