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

/** RecordAudioFile finds the file under the name RecCall gives it: folder + segment + id + extension. */
@RunWith(RobolectricTestRunner.class)
public class RecordAudioFileTest {

    @Test
    public void recordFileSizeAndDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long time = 1797033600L;
        String dir = FileUtils.getRecordsDir(context, "", time);
        // format 1 is MP3: RecCall names segment 2 of record "abc" 2abc.mp3
        File file = new File(dir + 2 + "abc" + RecordAudioFile.getExtension(1));
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[1500]);
        out.close();

        CallRecord record = new CallRecord();
        record.setIdCall("abc");
        record.setPathSave(dir);
        record.setPAudio(2);
        record.setFormat(1);

        RecordAudioFile audioFile = new RecordAudioFile(context, record);
        assertEquals(file.getName(), audioFile.getFileName());
        assertEquals(1500, audioFile.getSize());
        assertEquals("1.5 KB", FileUtils.formatSize(audioFile.getSize()));
        assertEquals(1500, audioFile.deleteAndGetSize());
        assertFalse(file.exists());
        // a missing file: size -1, nothing freed
        assertEquals(-1, audioFile.getSize());
        assertEquals(0, audioFile.deleteAndGetSize());
    }
}
