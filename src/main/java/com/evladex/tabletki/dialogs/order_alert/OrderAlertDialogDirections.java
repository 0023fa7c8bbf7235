/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.evladex.tabletki.dialogs.order_alert;

public class OrderAlertDialogDirections {
}
