/*
 * Declares no navigation actions; the class has only an empty public constructor.
 */
package com.evladex.tabletki.dialogs;

public class SetDateDialogDirections {
  public SetDateDialogDirections() {
  }
}
