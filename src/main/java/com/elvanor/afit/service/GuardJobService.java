/*
 * Keeps the BLE service running by starting it each time its job fires, and schedules a periodic
 * job that persists across reboots. Scheduling happens when the service is started as a plain
 * service and again when the system stops the job.
 */
package com.elvanor.afit.service;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;

import app.util.AppHelper;

/**
 * Periodic job that starts the band service again and reschedules itself.
 */

public class GuardJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {

        AppHelper.startBleService(this);
        // Returning true marks the work as still running, so the job stays active until the system
        // calls onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        JobInfo info = createJobInfo();
        ensureScheduled();
        JobScheduler js = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        if (js != null) {
            js.schedule(info);
        }
        // Returning false asks the system not to reschedule this run, and the explicit schedule
        // call above takes its place.
        return false;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ensureScheduled();
        JobInfo info = createJobInfo();
        ensureScheduled();
        JobScheduler js = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        if (js != null) {
            js.schedule(info);
        }

        // The service is not recreated after its process is killed, and the persisted job covers
        // restarts instead.
        return Service.START_NOT_STICKY;
    }

    /**
     * Has an empty body, so every call to it does nothing.
     */
    public final void ensureScheduled(){
    }

    public JobInfo createJobInfo() {
        // A fixed job id of 100 makes each schedule call replace the pending job instead of adding
        // another.
        JobInfo.Builder jobInfo = new JobInfo.Builder(100,
                new ComponentName(getPackageName(),
                        GuardJobService.class.getName()));
        // The period is in milliseconds, and the platform raises it to its own minimum interval,
        // so the job runs far less often than every 100 ms.
        jobInfo.setPeriodic(100);
        // Keeps the job scheduled after a device reboot, which requires the RECEIVE_BOOT_COMPLETED
        // permission.
        jobInfo.setPersisted(true);
        // 设置无论设备处于空闲还是忙碌状态，JobService都可以被系统调起(不排除由于内存不足等原因杀死进程)
        jobInfo.setRequiresCharging(false);
        jobInfo.setRequiresDeviceIdle(false);

        return jobInfo.build();
    }
}
