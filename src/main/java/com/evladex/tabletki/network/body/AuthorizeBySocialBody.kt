package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

/**
 * @param networkName Назва соціальної мережі
 * @param token Токен отриманий від соц мережі
 * @param networkUserID Id користувача соц мережі
 * @param bind Прив'язка існуючого користувача
 *
 **/
data class AuthorizeBySocialBody constructor(
    @field:SerializedName("networkName")
    val networkName: String?,
    @field:SerializedName("token")
    val token: String?,
    @field:SerializedName("networkUserID")
    val networkUserID: String?,
    @field:SerializedName("bind")
    val bind: Boolean?,
    @field:SerializedName("registration")
    val registration: Boolean?,
    @field:SerializedName("userAgreement")
    val userAgreement: Boolean?,
){
    /**
     * Leaves out token, networkUserID and userAgreement, so logging this body never prints the
     * social-network token or user id. Only networkName, bind and registration appear.
     */
    override fun toString(): String {
        return "AuthorizeBySocialBody(networkName=$networkName" +
                ",bind=$bind" +
                ",registration=$registration" +
                ")"
    }
}
