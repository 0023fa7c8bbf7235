/*
 * Defines the Room table that stores the user profile, one row per user keyed by the string id.
 * Nested domain objects (social accounts, statistics, method rules, subscription data, promo
 * activity) are kept in single columns through the type converters declared on the class. Since
 * @Entity sets no tableName, the table is named UserData.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.SocialUserDomain
import com.evladex.tabletki.core.domain.SubscribeDataDomain
import com.evladex.tabletki.core.domain.UserDomain
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import com.evladex.tabletki.storage.roomDB.converters.MethodRuleDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.PromoActivityConverter
import com.evladex.tabletki.storage.roomDB.converters.SocialUserDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.SubscribeDataDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.UserStatisticsDomainConverter

/**
 * Class-level converters apply to every field in this entity. Each non-primitive field type must
 * match one of these converters, or Room rejects the entity at compile time.
 */
@Entity
@TypeConverters(
    SocialUserDomainListConverter::class,
    UserStatisticsDomainConverter::class,
    MethodRuleDomainListConverter::class,
    SubscribeDataDomainConverter::class,
    PromoActivityConverter::class
)
/**
 * Non-null Kotlin types (id, subscribeData, userAgreement) become NOT NULL columns. All other
 * columns accept null. Explicit ColumnInfo names keep the schema stable if a property is renamed,
 * but changing a name means the table changes.
 */
data class UserData(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "email")
    val email: String?,
    @ColumnInfo(name = "firstName")
    val firstName: String?,
    @ColumnInfo(name = "lastName")
    val lastName: String?,
    @ColumnInfo(name = "fullName")
    val fullName: String?,
    @ColumnInfo(name = "photo")
    val photo: String?,
    @ColumnInfo(name = "phone")
    val phone: String?,
    @ColumnInfo(name = "photoBig")
    val photoBig: String?,
    @ColumnInfo(name = "gender")
    val gender: String?,
    @ColumnInfo(name = "googleUser")
    val googleUser: SocialUserDomain?,
    @ColumnInfo(name = "facebookUser")
    val facebookUser: SocialUserDomain?,
    @ColumnInfo(name = "appleUser")
    val appleUser: SocialUserDomain?,
    @ColumnInfo(name = "expire")
    val expire: Int?,
    @ColumnInfo(name = "sync")
    val sync: Boolean?,
    @ColumnInfo(name = "userStatistics")
    val userStatistics: UserStatisticsDomain.UserStatistics?,
    @ColumnInfo(name = "appsFlyer")
    val appsFlyer: Int?,
    @ColumnInfo(name = "methodRules")
    val methodRules: List<MethodRuleDomain>?,
    @ColumnInfo(name = "subscribeData")
    val subscribeData: SubscribeDataDomain,
    @ColumnInfo(name = "promoActivity")
    val promoActivity: List<UserDomain.PromoActivity>?,
    @ColumnInfo(name = "userAgreement")
    val userAgreement: Boolean
)
