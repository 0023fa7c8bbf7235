/*
 * Declares the Retrofit endpoints for the user's account: sign-in by e-mail or social network,
 * registration, profile property changes, user data and statistics, e-mail and password changes,
 * reset requests, account deletion and push-token upload. Each method returns an unexecuted Call,
 * so the caller chooses execute() or enqueue() and then reads the body. Paths are relative and
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.AuthorizeBody
import com.evladex.tabletki.network.body.AuthorizeBySocialBody
import com.evladex.tabletki.network.body.FirebaseTokenBody
import com.evladex.tabletki.network.body.PropertyBody
import com.evladex.tabletki.network.response.UserResponse
import com.evladex.tabletki.network.response.UserStatisticResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthorizationApi {

    @POST("Users/userByEmail")
    fun authorizeByEmail(@Body body: AuthorizeBody): Call<UserResponse>

    @POST("Users/registrationByEmail")
    fun registerByEmail(@Body body: AuthorizeBody): Call<String>

    @POST("Users/userBySocial")
    fun authorizeBySocial(@Body body: AuthorizeBySocialBody): Call<UserResponse>

    /**
     * The whole list goes as one request body, and the reply is the refreshed UserResponse.
     */
    @POST("Users/changedProperties")
    fun updateProperties(@Body body: List<PropertyBody>): Call<UserResponse>

    /**
     * networkName is sent in the query string because this DELETE carries no body.
     */
    @DELETE("Users/socialDataClear")
    fun clearSocialData(@Query("networkName") networkName: String): Call<UserResponse>

    @GET("Users/user")
    fun getUser(): Call<UserResponse>

    @GET("Users/GetUserStatistic")
    fun getUserStatistic(): Call<UserStatisticResponse>

    @POST("Users/newEmail")
    fun changeEmail(@Query("email") email: String): Call<String>

    @POST("Users/newPassword")
    fun changePassword(@Body password: String): Call<String>

    @GET("Users/forgottenPassword")
    fun requestPasswordReset(@Query("email") email: String): Call<String>

    /**
     * Only an Int body comes back, not the user object.
     */
    @DELETE("Users/delete")
    fun deleteAccount(): Call<Int>

    /**
     * With Call<Void> the response body is discarded, so success can only be read from the HTTP
     * status.
     */
    @POST("Users/firebaseToken")
    fun updateFirebaseToken(@Body body: FirebaseTokenBody): Call<Void>
}
