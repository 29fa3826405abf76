package com.yt.hjsk.aext.sealed

/**
 * Closed set of three singleton popup reward kinds, matched exhaustively in when branches.
 */
sealed interface PopReward {
    object BubbleRb : PopReward
    object BoxRb : PopReward
    object AnswerRb : PopReward
}
