/*
 * Has no navigation actions, only an empty public constructor.
 */
package com.evladex.tabletki.dialogs.get_help;

public class GetHelpDialogDirections {
  public GetHelpDialogDirections() {
  }
}
