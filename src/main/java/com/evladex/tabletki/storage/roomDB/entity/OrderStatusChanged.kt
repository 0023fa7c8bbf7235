/*
 * Room entity storing order codes; the primary key forbids duplicate codes.
 */
package com.evladex.tabletki.storage.roomDB.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OrderStatusChanged(@PrimaryKey val orderCode: Int) {
}
