/*
 * Closed set of two singleton cases, so a when over Congrats needs no else branch.
 */
package com.yt.hjsk.aext.sealed

/**
 * 任务完成
 *   {挑战任务}||{大红包}
 */
sealed interface Congrats {
    object Challeng : Congrats
    object BigRedbag : Congrats
}
