/*
 * Declares suspend fetches, wrapped in Result, of the social program catalog and of one program by
 * its Int id.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.SocialProgramCatalogDomain
import com.evladex.tabletki.core.domain.SocialProgramDomain

interface SocialProgramRepository {
    suspend fun getSocialPrograms(): Result<List<SocialProgramCatalogDomain>>

    suspend fun getSocialProgram(programId: Int): Result<SocialProgramDomain>
}
