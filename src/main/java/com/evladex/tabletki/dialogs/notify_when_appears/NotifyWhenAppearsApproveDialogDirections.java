/*
 * Declares no navigation actions, only an empty public constructor.
 */
package com.evladex.tabletki.dialogs.notify_when_appears;

public class NotifyWhenAppearsApproveDialogDirections {
  public NotifyWhenAppearsApproveDialogDirections() {
  }
}
