/*
 * An empty public class that declares no fields or methods.
 */
package com.evladex.tabletki.offline;

public class OfflineDialogFragmentDirections {
}
