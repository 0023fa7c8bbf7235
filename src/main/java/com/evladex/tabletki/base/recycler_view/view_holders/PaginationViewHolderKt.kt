package com.evladex.tabletki.base.recycler_view.view_holders
