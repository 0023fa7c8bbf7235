/*
 * Names the two kinds of sync operation: update or delete.
 */
package com.evladex.tabletki.core.domain

enum class UserSyncDataMethodType {

    UPDATE,
    DELETE

}
