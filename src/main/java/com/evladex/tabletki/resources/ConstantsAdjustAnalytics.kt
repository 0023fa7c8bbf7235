/*
 * Declares ConstantsAdjustAnalytics as an empty class with no members or body.
 */
package com.evladex.tabletki.resources

class ConstantsAdjustAnalytics
