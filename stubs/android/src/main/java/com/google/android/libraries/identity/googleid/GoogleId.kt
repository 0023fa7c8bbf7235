// Stand-in for com.google.android.libraries.identity.googleid:googleid (the Google ID options and
// token credential for androidx.credentials), which no registry here serves.
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

private const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL =
    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

class GetGoogleIdOption private constructor(requestData: Bundle) :
    GetCustomCredentialOption(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, requestData) {

    class Builder {
        private val data = Bundle()

        fun setFilterByAuthorizedAccounts(filter: Boolean): Builder =
            apply { data.putBoolean("filterByAuthorizedAccounts", filter) }

        fun setServerClientId(serverClientId: String): Builder =
            apply { data.putString("serverClientId", serverClientId) }

        fun setAutoSelectEnabled(autoSelect: Boolean): Builder =
            apply { data.putBoolean("autoSelectEnabled", autoSelect) }

        fun build(): GetGoogleIdOption = GetGoogleIdOption(data)
    }
}

class GetSignInWithGoogleOption(serverClientId: String) :
    GetCustomCredentialOption(
        TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
        Bundle().apply { putString("serverClientId", serverClientId) }
    )

/**
 * Only id and idToken are kept, unlike the library's credential, which also carries the display
 * name, given and family names, phone number and profile picture.
 */
class GoogleIdTokenCredential private constructor(val id: String, val idToken: String) {
    companion object {
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val id = data.getString("id")
            val idToken = data.getString("idToken")
            if (id == null || idToken == null) throw GoogleIdTokenParsingException()
            return GoogleIdTokenCredential(id, idToken)
        }
    }
}

class GoogleIdTokenParsingException : Exception()
