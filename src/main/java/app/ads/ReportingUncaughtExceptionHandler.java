/*
 * Uncaught-exception handler that reports the throwable to a crash reporter and then passes it on
 * to the previously installed handler, if there is one. A failure inside the reporter is logged
 * and swallowed, so it cannot replace the original exception or stop the hand-off.
 */
package app.ads;

public final class ReportingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final CrashReporter crashReporter;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public ReportingUncaughtExceptionHandler(CrashReporter crashReporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.crashReporter = crashReporter;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            this.crashReporter.report(th);
        } catch (Throwable unused) {
            AdLog.warn("AdMob exception reporter failed reporting the exception.");
        } finally {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }
}
