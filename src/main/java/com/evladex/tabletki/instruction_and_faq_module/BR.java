/*
 * Declares BR as an empty public class in this package, with no members.
 */
package com.evladex.tabletki.instruction_and_faq_module;

public class BR {
}
