package com.dorvano.finance.gfkyc.base.agent.main.model

/** Queue status for a video agent request. */
public data class GetQueueModel(
    val title: String?,
    val message: String?,
    val code: String?,
    val queue: String?,
    val estimatedWaitTime: String?,
    val estimationVisible: Boolean?,
)
