/*
 * Defines ERROR, the code stored when a failed request reports no code of its own.
 */
package com.evladex.tabletki.profile_feature.profile

const val ERROR = 501
