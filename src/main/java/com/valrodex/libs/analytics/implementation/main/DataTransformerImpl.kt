package com.valrodex.libs.analytics.implementation.main

import android.os.Bundle

class DataTransformerImpl private constructor() : IDataTransformer {
    // Default ("dp") and user ("up") props are added only when non-empty; event props ("ep") always.
    override fun transform(userProps: Bundle, eventProps: Bundle, defaultParams: Bundle): Map<String, Any> =
        LinkedHashMap<String, Any>().apply {
            // LinkedHashMap keeps insertion order, so keys come out as dp, up, ep.
            if (!defaultParams.isEmpty) {
                put("dp", defaultParams.toMap)
            }
            if (!userProps.isEmpty) {
                put("up", userProps.toMap)
            }
            put("ep", eventProps.toMap)
        }

    /**
     * The constructor is private, so instances come only from new, which returns a new one on
     * every call.
     */
    object Factory {
        fun new(): IDataTransformer = DataTransformerImpl()
    }
}
