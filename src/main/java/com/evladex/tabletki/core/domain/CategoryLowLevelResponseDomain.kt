/*
 * Holds a category's id, name, item SKUs, count and page length, and implements Parcelable by
 * hand. writeToParcel and createFromParcel must keep the same field order: id, name, itemSkus,
 * count, pageLength. Each nullable Int and the list start with a flag int, 0 for null and 1 for
 * present.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CategoryLowLevelResponseDomain (
    val id: Int?,
    val name: String?,
    val itemSkus: List<ItemSkuDomain>? = listOf(),
    val count: Int? = null,
    val pageLength: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example id = 5 writes 1 then 5, while id = null writes only 0.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (itemSkus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many items follow; each item then writes
            // itself.
            parcel.writeInt(itemSkus.size)
            itemSkus.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (pageLength == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pageLength)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryLowLevelResponseDomain> {
        override fun createFromParcel(parcel: Parcel): CategoryLowLevelResponseDomain {
            // The value int is read only when the flag is nonzero, matching the writer's layout.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val itemSkus = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val items = mutableListOf<ItemSkuDomain>()
                for (i in 0 until size) {
                    // Each item is read with ItemSkuDomain's creator, which must read exactly what
                    // its writeToParcel wrote.
                    items.add(parcelableCreator<ItemSkuDomain>().createFromParcel(parcel))
                }
                items
            }
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageLength = if (parcel.readInt() == 0) null else parcel.readInt()
            return CategoryLowLevelResponseDomain(id, name, itemSkus, count, pageLength)
        }

        override fun newArray(size: Int): Array<CategoryLowLevelResponseDomain?> {
            return arrayOfNulls(size)
        }
    }
}
