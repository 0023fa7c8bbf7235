/*
 * An ObservableField<String> that starts as an empty string rather than null.
 */
package com.evladex.tabletki.base.extensions

import androidx.databinding.ObservableField

class ObservableString: ObservableField<String>("")
