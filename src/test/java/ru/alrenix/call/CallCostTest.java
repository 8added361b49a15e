/*
 * Writes a 1500-byte file at the path CallCost builds from the record's folder, segment, id and
 * format. It then checks that CallCost reports that file's name and size, that deleting returns
 * the freed bytes, and what it reports once the file is gone.
 */
package ru.alrenix.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.alrenix.db.CallRecord;
import ru.alrenix.device.FileUtils;

/** CallCost finds the file under the name RecCall gives it: folder + segment + id + extension. */
@RunWith(RobolectricTestRunner.class)
public class CallCostTest {

    @Test
    public void recordFileSizeAndDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long time = 1797033600L;
        // The records folder is chosen from the time value.
        String dir = FileUtils.getRecordsDir(context, "", time);
        // format 1 is MP3: RecCall names segment 2 of record "abc" 2abc.mp3
        File file = new File(dir + 2 + "abc" + CallCost.getExtension(1));
        FileOutputStream out = new FileOutputStream(file);
        // 1500 bytes, the size every later assertion expects.
        out.write(new byte[1500]);
        out.close();

        CallRecord record = new CallRecord();
        record.setIdCall("abc");
        record.setPathSave(dir);
        // Segment 2 and format 1 must match the file written above for CallCost to find it.
        record.setPAudio(2);
        record.setFormat(1);

        CallCost cost = new CallCost(context, record);
        assertEquals(file.getName(), cost.getFileName());
        assertEquals(1500, cost.getSize());
        assertEquals("1.5 KB", FileUtils.formatSize(cost.getSize()));
        // Deleting returns the size freed, 1500, and removes the file.
        assertEquals(1500, cost.deleteAndGetSize());
        assertFalse(file.exists());
        // a missing file: size -1, nothing freed
        assertEquals(-1, cost.getSize());
        assertEquals(0, cost.deleteAndGetSize());
    }
}
