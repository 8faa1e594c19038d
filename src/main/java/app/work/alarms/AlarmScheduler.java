/*
 * Sets and cancels exact wake-up alarms for work items, each keyed by a work spec id. The alarm id
 * comes from a stored record looked up through the work database's DAO; scheduleAlarm reuses an
 * existing id or takes a new one and saves it, and cancelAlarm drops both the alarm and the
 * record. Both sides build the same intent for the id and pass the alarm id as the request code,
 * which is how a later cancel finds the PendingIntent set earlier.
 */
package app.work.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import workdata.SystemIdRecord;
import workdata.SystemIdRecordDao;

import workutils.AlarmIdGenerator;

import worklog.WorkLogger;

import workruntime.WorkRuntime;

public abstract class AlarmScheduler {
    public static final String TAG = WorkLogger.tagFor("Alarms");

    public static void scheduleAlarm(Context context, WorkRuntime workManager, String workSpecId, long alarmMillis) {
        WorkDatabase db = workManager.getWorkDatabase();
        // db.H() supplies the DAO that maps a work spec id to its stored alarm id.
        SystemIdRecordDao dao = db.H();
        SystemIdRecord systemIdInfo = dao.getRecord(workSpecId);
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            // Clears any alarm under the stored id before setting the new time, so one work spec
            // keeps a single alarm.
            cancelExistingAlarm(context, workSpecId, alarmId);
            setExactAlarm(context, workSpecId, alarmId, alarmMillis);
            return;
        }

        AlarmIdGenerator idGenerator = new AlarmIdGenerator(db);
        int alarmId = idGenerator.nextAlarmId();
        // The record is saved before the alarm is set, so cancelAlarm can find the id afterwards.
        dao.insertRecord(new SystemIdRecord(workSpecId, alarmId));
        setExactAlarm(context, workSpecId, alarmId, alarmMillis);
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId, long alarmMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = a_2.b(context, workSpecId);
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // With no AlarmManager the method returns without setting anything.
        if (alarmManager == null) {
            return;
        }
        // RTC_WAKEUP takes alarmMillis as wall-clock time and wakes the device when it fires.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmMillis, pendingIntent);
    }

    public static void cancelAlarm(Context context, WorkRuntime workManager, String workSpecId) {
        WorkDatabase db = workManager.getWorkDatabase();
        SystemIdRecordDao dao = db.H();
        SystemIdRecord systemIdInfo = dao.getRecord(workSpecId);

        // With no stored record nothing is cancelled or logged.
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            cancelExistingAlarm(context, workSpecId, alarmId);
            WorkLogger.getInstance().log(
                    TAG,
                    String.format(
                            "Removing SystemIdInfo for workSpecId (%s)",
                            workSpecId
                    )
            );
            dao.removeRecord(workSpecId);
        }
    }

    public static void cancelExistingAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = a_2.b(context, workSpecId);
        // Only looks up an already registered intent; null when none exists
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
        );
        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.getInstance().log(
                    TAG,
                    String.format(
                            "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                            workSpecId,
                            alarmId
                    )
            );
            alarmManager.cancel(pendingIntent);
        }
    }
}
