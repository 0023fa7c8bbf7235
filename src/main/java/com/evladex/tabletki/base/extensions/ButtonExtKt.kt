package com.evladex.tabletki.base.extensions
