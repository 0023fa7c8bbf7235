/*
 * Declares an empty class marked with the data binding library's BindingBuildInfo annotation.
 */
package com.evladex.tabletki;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
