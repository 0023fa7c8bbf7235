/*
 * Passes a positive compare count to TextJoiner with parentheses; a zero or negative count yields
 * an empty string.
 */
package com.evladex.tabletki.where_is_feature.where_is

import outline.TextJoiner

internal val compareCountTextMapper: (Int) -> String = { compareCount: Int ->
    if (compareCount > 0) TextJoiner.join(compareCount, "(", ")") else ""
}
