package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Deferred

/** ########## WARNING: THIS IS BROKEN BUT THIS ISN'T OBVIOUS! ##########
 * This is the kind of implementation you might begin to write if you aren't aware of
 * ControlledRunner. Note that this `cancelPreviousThenRun` is not thread-safe, meaning
 * multiple, concurrent calls will break our guarantee that only one task runs at a time.
 *
 * Use ControlledRunner instead.
 */
@Deprecated("This code is not thread-safe and should not be used. Use the ControlledRunner implementation below instead.", level = DeprecationLevel.ERROR)
class ControlledRunnerExampleImplementation<T> {
    /**
     * Holds the running task, or null when none runs; each task's completion handler sets it back
     * to null.
     */
    private var activeTask: Deferred<T>? = null

    @Deprecated("This code is not thread-safe. Use ControlledRunner below instead.", level = DeprecationLevel.ERROR)
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        // Waits until the previous task has fully finished cancelling before the new block starts.
        activeTask?.cancelAndJoin() // Cancel any previous task and wait for cancellation to complete.
        // coroutineScope makes the block a child of the caller, so cancelling the caller cancels
        // it, and await rethrows the block's exception.
        return coroutineScope {
            async {
                block()
            }.apply {
                // Cleanup this task when done (we'll avoid cancelling finished tasks).
                invokeOnCompletion { activeTask = null }
                activeTask = this // This is NOT thread-safe!
            }.await()
        }
    }

    @Deprecated("This code is not thread-safe. Use ControlledRunner below instead.", level = DeprecationLevel.ERROR)
    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // Returns the running task's result; this call's block is never run.
        activeTask?.let { return it.await() } // Wait on any previous task.
        return coroutineScope {
            async {
                block()
            }.apply {
                // Cleanup this task when done so no future callers will be joined to this.
                invokeOnCompletion { activeTask = null }
                activeTask = this // This is NOT thread-safe!
            }.await()
        }
    }
}
