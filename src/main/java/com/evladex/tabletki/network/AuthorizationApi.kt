/*
 * Declares the Retrofit endpoints for signing in, registering, recovering passwords and managing
 * the user's profile, notification token and linked social data. Each method only builds a Call,
 * so nothing goes over the network until the caller runs execute or enqueue on it, and each Call
 * object can run only once. Sign-in, profile and detach calls parse the user model, while
 * registration, password, email and token calls return the server's reply as a String.
 */
package com.evladex.tabletki.network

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
    fun userByEmail(@Body authorizeBody: AuthorizeBody) : Call<UserResponse>

    @POST("Users/userBySocial")
    fun userBySocial(@Body authorizeBySocialBody: AuthorizeBySocialBody) : Call<UserResponse>

    @POST("Users/registrationByEmail")
    fun registrationByEmail(@Body authorizeBody: AuthorizeBody) : Call<String>

    @GET("Users/forgottenPassword")
    fun forgottenPassword(@Query("email") email: String) : Call<String>

    /**
     * The new password is sent as the whole request body rather than as a field of a body object,
     * so its encoding on the wire depends on the converter the Retrofit instance uses.
     */
    @POST("Users/newPassword")
    fun newPassword(@Body password: String) : Call<String>

    @POST("Users/newEmail")
    fun newEmail(@Query("email") email: String) : Call<String>

    @POST("Users/changedProperties")
    fun updateUserProfile(@Body properties: List<PropertyBody>) : Call<UserResponse>

    @POST("Users/firebaseToken")
    fun postNotificationToken(@Body body: FirebaseTokenBody) : Call<String>

    @GET("Users/user")
    fun getUser() : Call<UserResponse>

    @DELETE("Users/delete")
    fun deleteAccount() : Call<Int>

    @GET("Users/GetUserStatistic")
    fun getUserStatistic(): Call<UserStatisticResponse>

    @DELETE("Users/socialDataClear")
    fun detachSocialData(
        @Query("networkName")networkName: String
    ): Call<UserResponse>

}
