/*
 * Declares an empty class with no members or behaviour.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

class ReminderWithSimpleDataDBDataSource
