/*
 * Dialog states: Loading first, then Success carrying help content, or Error.
 */
package com.evladex.tabletki.dialogs.get_help

import com.evladex.tabletki.core.domain.GetHelpDomain

sealed interface GetHelpState {

    data object Loading : GetHelpState

    data class Success(val data: GetHelpDomain) : GetHelpState

    data object Error : GetHelpState

}
