package com.evladex.tabletki.storage.roomDB.converters

/**
 * Declares no members, so it contributes no Room type converters.
 */
class UtmDataConverter {
}
