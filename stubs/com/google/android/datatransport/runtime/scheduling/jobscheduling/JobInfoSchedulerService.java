/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class JobInfoSchedulerService {
    public static int b;
    public JobInfoSchedulerService(Object... args) {
    }
    public <T> T jobFinished(Object... args) { return null; }
}
