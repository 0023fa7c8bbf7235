/*
 * A lambda that builds a new CustomProgressDialog each time it is invoked.
 */
package com.evladex.tabletki.main

import com.evladex.tabletki.base.CustomProgressDialog

internal val MainActivityProgressDialogFactory =
    { CustomProgressDialog() }
