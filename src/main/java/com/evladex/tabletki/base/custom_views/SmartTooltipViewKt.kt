package com.evladex.tabletki.base.custom_views
