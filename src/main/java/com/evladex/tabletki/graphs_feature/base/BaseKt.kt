package com.evladex.tabletki.graphs_feature.base
