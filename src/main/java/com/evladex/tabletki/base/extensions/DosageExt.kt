package com.evladex.tabletki.base.extensions

/**
 * A dose as it is read: whole doses without a fraction ("2"), others with it ("1.5").
 */
fun Float.formatDosage(): String =
    if (this % 1f == 0f) this.toInt().toString() else this.toString()
