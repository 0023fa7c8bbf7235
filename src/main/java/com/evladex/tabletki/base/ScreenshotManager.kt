/*
 * Declares an empty class with no members, constructor arguments or state.
 */
package com.evladex.tabletki.base

class ScreenshotManager
