/*
 * Preference keys shared by SharedPreferencesDataSource; putData compares against these to update
 * observables, so renaming a value orphans data already saved under the old key.
 */
@file:JvmName("SharedPreferencesDataSourceKt")

package com.evladex.tabletki.storage.shared_preferances

const val TAG_NOTIFICATION_TOKEN = "tag_notification_token"
const val BASKET_COUNT = "count_in_basket"
const val TAG_MY_LOCATION_DOMAIN = "my_Location_domain"
const val LANG = "Lang"
const val RESERVES_COUNT = "reserves_count"
const val RESERVES_INFO = "reserves_info"
const val USER_ID = "user_id"
const val AUTHORIZATION_TOKEN = "authorization_token"
const val TAG_SELECTED_ADDRESS_LIST = "tag_selected_address_list"
const val PREF_CAN_DETACH_SOCIAL_FB = "can_detach_social"
