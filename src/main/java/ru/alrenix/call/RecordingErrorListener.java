package ru.alrenix.call;

import ru.alrenix.R;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.app.EventType;
import ru.alrenix.recorder.RecorderStatus;
import ru.alrenix.recorder.RecorderStatusListener;

final class RecordingErrorListener implements RecorderStatusListener {

    final RecCall call;

    RecordingErrorListener(RecCall call) {
        this.call = call;
    }

    /**
     * ERROR stops the recording path and reports an event with the recorder's text; RETRY
     * restarts recording; other codes are ignored.
     */
    @Override
    public final void onRecorderStatus(int status, String message) {
        if (status == RecorderStatus.ERROR) {
            this.call.handleRecordingFailure();
            AppStateManager.getInstance().logEvent(this.call.recordId, EventType.RECORD_CALL_FAILED, this.call.getString(R.string.error_recording_failed) + " " + message);
        } else if (status == RecorderStatus.RETRY) {
            this.call.startRecording();
        }

    }
}
