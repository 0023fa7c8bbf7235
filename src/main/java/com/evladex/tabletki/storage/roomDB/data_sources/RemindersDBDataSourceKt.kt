package com.evladex.tabletki.storage.roomDB.data_sources
