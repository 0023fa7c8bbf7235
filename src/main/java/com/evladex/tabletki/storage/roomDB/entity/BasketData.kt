/*
 * Defines the Room table row that stores one basket order, putting its status, pharmacy, pricing,
 * delivery, payment and warning details into the columns of a single entity. Plain fields map
 * straight to columns. The list and nested domain values are handed to the type converters
 * registered on the class, so each read or write of such a column goes through its converter. Rows
 * are keyed only by orderCode, and only comment and active can be changed on an instance after it
 * is built.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.DeliveryDataDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.domain.StatusDomain
import com.evladex.tabletki.core.domain.WarningDomain
import com.evladex.tabletki.storage.roomDB.converters.BranchInfoConverter
import com.evladex.tabletki.storage.roomDB.converters.DeliveryDataConverter
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfReserveItemDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfStatusDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfWarningDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.PaymentDataDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.QaDataConverter

/**
 * With no tableName given, Room names the table after the class, so renaming the class changes the
 * table Room expects. The converters listed here apply to this entity's fields. Each non-primitive
 * column type needs one of them: LatLngObj, the reserve-item, status and warning lists, QaData,
 * BranchInfoDomain, DeliveryDataDomain and PaymentDataDomain. Dropping a converter makes Room's
 * compile-time processing fail for that field.
 */
@Entity
@TypeConverters(
    LatLngConverter::class,
    ListOfReserveItemDomainConverter::class,
    ListOfStatusDomainConverter::class,
    QaDataConverter::class,
    BranchInfoConverter::class,
    DeliveryDataConverter::class,
    PaymentDataDomainConverter::class,
    ListOfWarningDomainConverter::class
)
data class BasketData(
    @PrimaryKey
    val orderCode: Int,
    @ColumnInfo(name = "codeForUser")
    val codeForUser: String?,
    @ColumnInfo(name = "orderID")
    val orderID: String?,
    @ColumnInfo(name = "status")
    val status: Double?,
    @ColumnInfo(name = "statusDetailed")
    val statusDetailed: Double?,
    @ColumnInfo(name = "statusTitle")
    val statusTitle: String?,
    @ColumnInfo(name = "statusDescription")
    val statusDescription: String?,
    @ColumnInfo(name = "statusColorIndex")
    val statusColorIndex: Int,
    @ColumnInfo(name = "pharmacyId")
    val pharmacyId: String?,
    @ColumnInfo(name = "pharmacySearchId")
    val pharmacySearchId: String?,
    @ColumnInfo(name = "pharmacyName")
    val pharmacyName: String?,
    @ColumnInfo(name = "reserveExpired")
    val reserveExpired: String?,
    @ColumnInfo(name = "address")
    val address: String?,
    @ColumnInfo(name = "reserveLines")
    val reserveLines: List<ReserveItemDomain>,
    @ColumnInfo(name = "price")
    val price: Double,
    @ColumnInfo(name = "priceWithDelivery")
    val priceWithDelivery: Double,
    @ColumnInfo(name = "discount")
    val discount: Double,
    @ColumnInfo(name = "expectedProcessingDateTime")
    val expectedProcessingDateTime: String?,
    @ColumnInfo(name = "expectedDeliveryDateTime")
    val expectedDeliveryDateTime: String?,
    @ColumnInfo(name = "expectedProcessingDescription")
    val expectedProcessingDescription: String?,
    @ColumnInfo(name = "needOrderDescription")
    val needOrderDescription: String?,
    @ColumnInfo(name = "statusList")
    val statusList: List<StatusDomain>?,
    @ColumnInfo(name = "dateTime")
    val dateTime: String?,
    @ColumnInfo(name = "comment")
    var comment: String? = null,
    @ColumnInfo(name = "active")
    var active: Boolean = false,
    @ColumnInfo(name = "repeatPossible")
    val repeatPossible: Boolean,
    @ColumnInfo(name = "repeatDeliveryPossible")
    val repeatDeliveryPossible: Boolean,
    @ColumnInfo(name = "phoneNumber")
    val phoneNumber: String?,
    @ColumnInfo(name = "coordinate")
    val coordinate: LatLngObj?,
    @ColumnInfo(name = "qaData")
    val qaData: BasketDomain.QaData?,
    @ColumnInfo(name = "branch")
    val branch: BranchInfoDomain?,
    @ColumnInfo(name = "isShownChangesAlert")
    val isShownChangesAlert: Boolean,
    @ColumnInfo(name = "cancelReason")
    val cancelReason: String?,
    @ColumnInfo(name = "withDelivery")
    val withDelivery: Boolean,
    @ColumnInfo(name = "deliveryData")
    val deliveryData: DeliveryDataDomain?,
    @ColumnInfo(name = "paymentData")
    val paymentData: BasketDomain.PaymentDataDomain?,
    @ColumnInfo(name = "expiredDateTime")
    val expiredDateTime: String?,
    @ColumnInfo(name = "barcode")
    val barcode: String?,
    @ColumnInfo(name = "warnings")
    val warnings: List<WarningDomain>
)
