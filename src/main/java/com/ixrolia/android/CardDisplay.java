/*
 * Empty public interface that CardInputView implements, so it works only as a type tag.
 */
package com.ixrolia.android;

public interface CardDisplay {
}
