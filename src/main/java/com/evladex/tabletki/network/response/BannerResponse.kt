/*
 * Deserializes a banner payload with kotlinx.serialization and maps it to BannerDomain, converting
 * the nested Banner field by field.
 */
package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.BannerDomain
import com.evladex.tabletki.network.exceptions.DomainMapper
import kotlinx.serialization.Serializable

@Serializable
data class BannerResponse(
    val banner: Banner?,
) : DomainMapper<BannerDomain> {
    @Serializable
    data class Banner(
        val src: String,
        val width: Int,
        val height: Int,
        val url: String,
    ) : DomainMapper<BannerDomain.Banner> {
        override fun toDomainModel() = BannerDomain.Banner(
            src = src,
            width = width,
            height = height,
            url = url,
        )
    }

    /**
     * A null banner is passed on as a null domain banner instead of failing, so callers must
     * handle an absent banner.
     */
    override fun toDomainModel() = BannerDomain(banner?.toDomainModel())
}
