/*
 * Declares NavBundleGenerator, an empty class with no members.
 */
package com.evladex.tabletki.base.navigation

class NavBundleGenerator
