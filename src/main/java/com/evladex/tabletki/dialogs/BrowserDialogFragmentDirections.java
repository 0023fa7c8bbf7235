/*
 * Empty class that declares no fields, methods or navigation actions.
 */
package com.evladex.tabletki.dialogs;

public class BrowserDialogFragmentDirections {
}
