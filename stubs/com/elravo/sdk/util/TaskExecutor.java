// Stand-in for the closed Noah ad SDK (internal class): background executor for engine tasks.
package com.elravo.sdk.util;

public class TaskExecutor {
    public static void a(Runnable r) { ThreadUtil.execute(r); }
}
