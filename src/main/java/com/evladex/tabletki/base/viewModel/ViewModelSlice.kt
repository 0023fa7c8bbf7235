/*
 * Declares an empty abstract base type with the static field leak lint warning suppressed.
 */
package com.evladex.tabletki.base.viewModel

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
abstract class ViewModelSlice
