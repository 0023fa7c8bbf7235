/*
 * Declares an interface with no members of its own.
 */
package com.evladex.tabletki.base

interface WearJobListener
