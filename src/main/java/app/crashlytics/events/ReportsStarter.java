/*
 * Has no fields or methods; its constructor takes a BreadcrumbSession and stores nothing from it.
 */
package app.crashlytics.events;

import app.reports.BreadcrumbSession;

public class ReportsStarter {
    public ReportsStarter(BreadcrumbSession session) {
    }
}
