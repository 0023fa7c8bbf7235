/*
 * Defines the shared shape of analytics events and turns it into an Android Bundle for sending.
 * Subclasses pass in only the fields they need, and every other field stays null. Product is a
 * parcelable line item with a hand-written wire format, built by factory methods from reserve
 * items, card products or SKUs. toBundle writes userId and every non-null field under a fixed key.
 * For a VIEW_ITEM event it flattens the first product into top-level keys; for any other event it
 * nests all products as a list of bundles under "items".
 */
package com.evladex.tabletki.base.analytics

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.domain.Sku
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

/**
 * Every field except event defaults to null, and toBundle leaves null fields out of the bundle. A
 * subclass that never sets a field therefore never sends that key.
 */
abstract class AnalyticsDomain(
    val event: AnalyticsEvents,
    val method: String? = null,
    val value: String? = null,
    val transactionId: String? = null,
    val shoppingListStatus: Boolean? = null,
    val deliveryStatus: Boolean? = null,
    val currency: String? = null,
    val stores: String? = null,
    val city: String? = null,
    val postType: String? = null,
    val productQuantity: String? = null,
    val products: List<Product>? = null,
    val searchTerm: String? = null,
    val screenViewType: String? = null,
    val screenViewCode: String? = null,
) {
    @Parcelize
    data class Product(
        val id: String?,
        val name: String?,
        val category: String?,
        val quantity: Double?,
        val price: Double?,
        val category2: String?,
        val brand: String?,
        val variant: String?,
    ) : Parcelable {
        /**
         * Mixes all eight fields with the factor 31, with nulls counting as 0. The generated
         * data-class equals still compares every property, so equal products get equal hashes. The
         * order here differs from the constructor order.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = result * 31 + (name?.hashCode() ?: 0)
            result = result * 31 + (category?.hashCode() ?: 0)
            result = result * 31 + (category2?.hashCode() ?: 0)
            result = result * 31 + (brand?.hashCode() ?: 0)
            result = result * 31 + (variant?.hashCode() ?: 0)
            result = result * 31 + (quantity?.hashCode() ?: 0)
            result = result * 31 + (price?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists the fields in the same order that the parcel writes them, which differs from the
         * constructor order.
         */
        override fun toString() =
            "Product(id=$id, name=$name, category=$category, category2=$category2, brand=$brand" +
                ", variant=$variant, quantity=$quantity, price=$price)"

        /**
         * create must read fields in exactly the order that write stores them. A field that is
         * added or moved has to change in both places, or every later read is shifted.
         */
        companion object : Parceler<Product> {
            // Strings are written first, then the nullable doubles with a presence flag
            override fun Product.write(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(category)
                parcel.writeString(category2)
                parcel.writeString(brand)
                parcel.writeString(variant)
                // The int flag 0 means the value is absent and no double follows; 1 means a double
                // follows. For example, quantity 2.0 writes 1 and then 2.0, while a null quantity
                // writes only 0.
                if (quantity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(quantity)
                }
                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(price)
                }
            }

            /**
             * Reads the six strings and then each flag. A double is read only when its flag is
             * non-zero, which mirrors write and keeps the parcel position aligned.
             */
            override fun create(parcel: Parcel) = Product(
                id = parcel.readString(),
                name = parcel.readString(),
                category = parcel.readString(),
                category2 = parcel.readString(),
                brand = parcel.readString(),
                variant = parcel.readString(),
                quantity = if (parcel.readInt() == 0) null else parcel.readDouble(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )

            /**
             * Quantity is |count − maxCount| with nulls as 0. For example, count 3 and maxCount 5
             * give 2.0. Price is the unit price, total price divided by count: price 90 and count
             * 3 give 30.0.
             */
            fun fromReserveItem(
                reserveItem: ReserveItemDomain,
                maxCount: Double?,
            ) = Product(
                id = reserveItem.intCode.toString(),
                name = reserveItem.name.toString(),
                category = null,
                quantity = try {
                    // abs keeps the quantity non-negative whichever of count and maxCount is
                    // larger.
                    abs((reserveItem.count ?: 0.0) - (maxCount ?: 0.0))
                } catch (e: Exception) {
                    // Fallback so that a failure while computing the quantity never stops the
                    // event from being built.
                    0.0
                },
                price = try {
                    (reserveItem.price ?: 0.0) / (reserveItem.count ?: 0.0).also { check(it != 0.0) }
                } catch (e: Exception) {
                    // Reached when the count is null or 0, so such items are reported with price
                    // 0.0 instead of Infinity or NaN.
                    0.0
                },
                category2 = null,
                brand = reserveItem.producer,
                variant = null,
            )

            /**
             * With maxCount 0.0 the quantity is just |count|; for example, count 4 gives 4.0.
             */
            fun fromReserveItemDefault(reserveItem: ReserveItemDomain) =
                fromReserveItem(reserveItem, 0.0)

            /**
             * A card product always counts as one unit priced at priceMin. The brand comes from
             * the producer name and the variant from the Ukrainian dosage name, and both are null
             * when their source object is null.
             */
            fun fromCardProduct(cardProduct: CardProductDomain) =
                Product(
                    id = cardProduct.goodsIntCode.toString(),
                    name = cardProduct.goodsName.toString(),
                    category = null,
                    quantity = 1.0,
                    price = cardProduct.priceMin,
                    category2 = null,
                    brand = cardProduct.aboutProduction?.producersName,
                    variant = cardProduct.dosageInfo?.nameUk,
                )

            /**
             * A SKU also counts as one unit at its own price, with no category or variant.
             */
            fun fromSku(sku: Sku) =
                Product(
                    id = sku.intCode.toString(),
                    name = sku.name.toString(),
                    category = null,
                    quantity = 1.0,
                    price = sku.price,
                    category2 = null,
                    brand = sku.producer,
                    variant = null,
                )
        }
    }

    /**
     * userId is always written. Each optional field is added only when non-null, and the two
     * screen-view keys keep their camelCase names.
     */
    fun toBundle(userId: String): Bundle =
        Bundle().apply {
            putString("user_id", userId)
            method?.let {
                putString("method", method)
            }
            value?.let {
                putString("value", value)
            }
            transactionId?.let {
                putString("transaction_id", transactionId)
            }
            currency?.let {
                putString("currency", currency)
            }
            searchTerm?.let {
                putString("search_term", searchTerm)
            }
            // Booleans go in with putBoolean, so false is still sent; only null is left out.
            shoppingListStatus?.let {
                putBoolean("shoppinglist_status", shoppingListStatus)
            }
            deliveryStatus?.let {
                putBoolean("delivery_status", deliveryStatus)
            }
            stores?.let {
                putString("stores", stores)
            }
            city?.let {
                putString("city", city)
            }
            postType?.let {
                putString("post_type", postType)
            }
            productQuantity?.let {
                putString("product_quantity", productQuantity)
            }
            screenViewType?.let {
                putString("screenViewType", screenViewType)
            }
            screenViewCode?.let {
                putString("screenViewCode", screenViewCode)
            }
            // VIEW_ITEM sends only the first product's id, name, brand and quantity as top-level
            // keys. Its price, categories, variant and any further products are not sent. A null
            // or empty list adds no product keys.
            when (event) {
                AnalyticsEvents.VIEW_ITEM -> {
                    products?.firstOrNull()?.apply {
                        id?.let { putString("id", it) }
                        name?.let { putString("name", it) }
                        brand?.let { putString("brand", it) }
                        quantity?.let { putDouble("quantity", it) }
                    }
                }

                else -> {
                    // Every other event turns each product into its own Bundle under "items",
                    // keeping list order. An empty list gives an empty "items" list, while a null
                    // list leaves the key out.
                    products?.let { products ->
                        putParcelableArrayList(
                            "items",
                            ArrayList<Bundle>().apply {
                                products.forEach { product ->
                                    add(
                                        Bundle().apply {
                                            // Text fields use item_-prefixed keys, and each key is
                                            // added only when its field is non-null.
                                            product.id?.let {
                                                putString(
                                                    "item_id",
                                                    it
                                                )
                                            }
                                            product.name?.let {
                                                putString(
                                                    "item_name",
                                                    it
                                                )
                                            }
                                            product.category?.let {
                                                putString(
                                                    "item_category",
                                                    it
                                                )
                                            }
                                            product.category2?.let {
                                                putString(
                                                    "item_category2",
                                                    it
                                                )
                                            }
                                            product.brand?.let {
                                                putString(
                                                    "item_brand",
                                                    it
                                                )
                                            }
                                            product.variant?.let {
                                                putString(
                                                    "item_variant",
                                                    it
                                                )
                                            }
                                            // Quantity and price keep unprefixed keys and are
                                            // stored as doubles.
                                            product.quantity?.let {
                                                putDouble(
                                                    "quantity",
                                                    it
                                                )
                                            }
                                            product.price?.let {
                                                putDouble(
                                                    "price",
                                                    it
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
}
