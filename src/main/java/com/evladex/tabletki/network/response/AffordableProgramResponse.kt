/*
 * Deserializes the affordable-program payload and converts it into AffordableProgramDomain with
 * its enabled flag and list of medical programs.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.AffordableProgramDomain
import com.evladex.tabletki.network.exceptions.DomainMapper
import kotlinx.serialization.Serializable

@Serializable
data class AffordableProgramResponse(
    val enabled: Boolean,
    val medicalPrograms: List<String>?
) : DomainMapper<AffordableProgramDomain> {
    /**
     * A missing or null medicalPrograms list becomes an empty list, so the domain model never
     * receives null.
     */
    override fun toDomainModel() = AffordableProgramDomain(
        enabled, medicalPrograms.orEmpty()
    )
}
