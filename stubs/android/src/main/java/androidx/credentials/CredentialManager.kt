// Stand-in for androidx.credentials:credentials (CredentialManager and its requests), which no
// registry here serves. No credential provider is present on this device: getCredential answers
// NoCredentialException, and clearing the state has nothing to clear.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    suspend fun clearCredentialState(request: ClearCredentialStateRequest)

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(
                context: Context,
                request: GetCredentialRequest,
            ): GetCredentialResponse = throw NoCredentialException("No credentials available")

            override suspend fun clearCredentialState(request: ClearCredentialStateRequest) = Unit
        }
    }
}

abstract class Credential(val type: String, val data: Bundle)

class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class GetCredentialResponse(val credential: Credential)

open class GetCustomCredentialOption(val type: String, val requestData: Bundle)

/**
 * Accepts an empty list of options, unlike the library's GetCredentialRequest, which throws
 * IllegalArgumentException when credentialOptions is empty.
 */
class GetCredentialRequest(val credentialOptions: List<GetCustomCredentialOption>) {
    class Builder {
        private val options = mutableListOf<GetCustomCredentialOption>()

        fun addCredentialOption(option: GetCustomCredentialOption): Builder = apply { options.add(option) }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}

class ClearCredentialStateRequest
