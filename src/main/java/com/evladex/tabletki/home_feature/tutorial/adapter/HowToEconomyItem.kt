/*
 * Models the rows of the how-to-economy list as a sealed hierarchy: a header, a video entry and
 * instruction steps. Each type has hand-written value equality so the adapter's diff callback can
 * match rows. Title and Video hold only fixed constants, so any two instances of either type are
 * equal. Instruction compares all five of its constructor fields.
 */
package com.evladex.tabletki.home_feature.tutorial.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evladex.tabletki.home_feature.R

sealed class HowToEconomyItem {

    class Title: HowToEconomyItem() {
        /**
         * This is a fixed constant, so every Title equals every other and the list keeps at most
         * one distinct header identity.
         */
        @StringRes val title: Int = R.string.economy

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false

            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is the string resource id itself, which matches equals comparing only
            // title.
            return title
        }

        override fun toString() = "Title(title=$title)"
    }

    class Video: HowToEconomyItem() {
        val url = "https://customer-CUSTOMER_CODE.cloudflarestream.com/VIDEO_ID/manifest/video.m3u8"
        @StringRes val title: Int = R.string.upload_autopay_payment_method_info

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Video) return false

            // Both fields are constants, so two Video instances always compare equal.
            if (url != other.url) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            // Folds title into the url hash with the usual multiplier of 31, matching the two
            // fields equals compares.
            result = 31 * result + title
            return result
        }

        override fun toString(): String {
            return "Video(url=$url, title=$title)"
        }
    }

    class Instruction(
        val adapterIndex: Int,
        val index: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val image: Int
    ): HowToEconomyItem() {
        /**
         * Equal only when all five fields match; for example, the same step with a different image
         * is a different item to DiffUtil.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Instruction) return false

            if (adapterIndex != other.adapterIndex) return false
            if (index != other.index) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (image != other.image) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order with multiplier 31, the same set equals
            // checks, so equal instructions always hash alike.
            var result = adapterIndex
            result = 31 * result + index
            result = 31 * result + title
            result = 31 * result + description
            result = 31 * result + image
            return result
        }

        override fun toString() = "Instruction(adapterIndex=$adapterIndex, index=$index, title=$title, description=$description, image=$image)"
    }
}
