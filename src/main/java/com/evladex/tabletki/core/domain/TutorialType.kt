/*
 * Names tutorial kinds; only appstart is declared, spelled in lowercase.
 */
package com.evladex.tabletki.core.domain

enum class TutorialType {
    appstart
}
