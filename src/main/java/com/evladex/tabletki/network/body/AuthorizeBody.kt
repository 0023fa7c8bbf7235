package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

/**
 * @param id локальний id користувача (user_id)
 * @param acceptPromo згода на рекламні розсилки
 */
data class AuthorizeBody(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("acceptPromo")
    val acceptPromo: Boolean
) {
    /**
     * Leaves out the password, so logging this body never prints it.
     */
    override fun toString(): String {
        return "AuthorizeBody(id=$id, email=$email, acceptPromo=$acceptPromo)"
    }
}
