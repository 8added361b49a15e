/*
 * Drives ItemJob through one run with two queued records. With an empty TaskStorage, onStartJob
 * returns false. After two saveTask calls it returns true and starts SvcSync once per record,
 * passing the record id and the plug name as extras. A success broadcast for rec1 alone leaves
 * syncFinished false. rec2 is then run through a real SvcSync, and the test polls until the job
 * reports it has finished without a reschedule and its JobEndReceiver is unregistered.
 */
package ru.alrenix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;

import ru.alrenix.app.SvcSync;
import ru.alrenix.storage.TaskStorage;
import ru.alrenix.sync.SyncItem;

/** J9: the background job hands every queued record to SvcSync and ends when each has its result, a failure included. */
@RunWith(RobolectricTestRunner.class)
public class ItemJobTest {

    /**
     * Builds the result broadcast the job listens for; the result is a short, and 0 means stored,
     * matching the folder plug-in's answer.
     */
    private static Intent result(String idCall) {
        Intent intent = new Intent("ru.zalteza.sync.fu");
        intent.putExtra("BROAD_IDCALL", idCall);
        intent.putExtra("BROAD_RESULT", (short) 0);
        return intent;
    }

    @Test
    public void jobSyncsTheQueueAndFinishesAfterEveryResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ItemJob job = Robolectric.buildService(ItemJob.class).create().get();
        // Nothing queued: nothing to wait for.
        assertFalse(job.onStartJob(null));

        new TaskStorage(app).saveTask(new SyncItem("rec1", "folder"));
        new TaskStorage(app).saveTask(new SyncItem("rec2", "folder"));
        assertTrue(job.onStartJob(null));

        Map<String, Intent> started = new HashMap<String, Intent>();
        for (int i = 0; i < 2; i++) {
            // Started services are taken in start order; keying them by call id makes the check
            // independent of the queue's order.
            Intent svc = shadowOf(app).getNextStartedService();
            assertEquals(SvcSync.class.getName(), svc.getComponent().getClassName());
            assertEquals("folder", svc.getStringExtra(SvcSync.EXTRA_SYNC_PLUG));
            started.put(svc.getStringExtra(SvcSync.EXTRA_SYNC_IDCALL), svc);
        }
        assertEquals(2, started.size());

        app.sendBroadcast(result("rec1"));
        // Runs the main looper so the broadcast reaches receivers registered on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(job.syncFinished);

        // rec2 fails before any plug-in (none is connected): only its sync error tells
        Robolectric.buildService(SvcSync.class, started.get("rec2")).create().startCommand(0, 1);
        // Waits up to ten seconds for the job to end, idling the main looper on each pass so
        // pending broadcasts reach the job, and sleeping between passes.
        long end = System.currentTimeMillis() + 10000;
        while (!shadowOf(job).getIsJobFinished() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(shadowOf(job).getIsJobFinished());
        // A failed record still counts as a result, so the job must end without asking to be
        // rescheduled.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(receiver.getBroadcastReceiver() instanceof ItemJob.JobEndReceiver);
        }
    }
}
