/*
 * Empty holder for the tutorial dialog's directions; it declares no actions.
 */
package com.evladex.tabletki.tutorial;

public class TutorialDialogDirections {

}
