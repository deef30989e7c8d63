/*
 * Callable that starts crash report setup. It waits on data collection, then chains a settings
 * step and an app step on the given executor. When reporting is enabled, it also queues a session
 * report task on the breadcrumb session's own executor. call returns null right away; all of this
 * work runs later on those executors.
 */
package app.crashlytics.events;

import app.core.AppInstance;
import app.onboarding.AppContinuation;
import app.onboarding.ReportController;
import app.onboarding.SettingsContinuation;
import app.reports.BreadcrumbSession;
import app.reports.ReportUtils;
import app.reports.SessionReportTask;
import app.reports.TaskRunnable;
import app.settings.SettingsProvider;
import app.tasks.TaskSource;

import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ReportTask implements Callable {
    public final ExecutorService executor;
    public final SettingsProvider settingsProvider;
    public final ReportController reportController;
    public final BreadcrumbSession reportSender;
    /**
     * Decides whether call also queues the session report task.
     */
    public final boolean reportingEnabled;

    public ReportTask(ReportController reportController, ExecutorService executorService, SettingsProvider settingsProvider, boolean reportingEnabled, BreadcrumbSession reportSender) {
        this.reportController = reportController;
        this.executor = executorService;
        this.settingsProvider = settingsProvider;
        this.reportingEnabled = reportingEnabled;
        this.reportSender = reportSender;
    }

    @Override
    public Object call() {
        ReportController reportController = this.reportController;
        ExecutorService exec = this.executor;
        SettingsProvider settingsProv = this.settingsProvider;
        AppInstance appConfig = reportController.app;
        appConfig.ensureActive();
        // The application id is read after ensureActive and handed to AppContinuation below.
        String applicationId = appConfig.options.applicationId;
        // Both continuations run on exec and are chained in order after awaitEnabled, so the app
        // step is attached to the result of the settings step.
        reportController.dataCollection.awaitEnabled().thenOnSuccess(exec, new SettingsContinuation(reportController, settingsProv)).thenOnSuccess(exec, new AppContinuation(reportController, applicationId, settingsProv, exec));

        if (this.reportingEnabled) {
            Executor sessionExecutor = this.reportSender.executor;
            SessionReportTask sessionReportRunnable = new SessionReportTask(reportSender, settingsProvider);
            FilenameFilter filenameFilter = ReportUtils.fileFilter;
            TaskSource taskSource = new TaskSource();
            // The session task is wrapped with a fresh TaskSource and runs on the session's
            // executor, not on exec.
            sessionExecutor.execute(new TaskRunnable(sessionReportRunnable, taskSource));
        }

        return null;
    }
}
