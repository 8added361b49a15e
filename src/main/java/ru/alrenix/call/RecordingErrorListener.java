package ru.alrenix.call;

import ru.alrenix.R;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.app.EventType;
import ru.alrenix.recorder.RecorderStatus;
import ru.alrenix.recorder.RecorderErrorListener;

final class RecordingErrorListener implements RecorderErrorListener {

    final RecCall call;

    RecordingErrorListener(RecCall call) {
        this.call = call;
    }

    /**
     * ERROR stops the recording path and reports an event with the recorder's text; RETRY
     * restarts recording; other codes are ignored.
     */
    @Override
    public final void onRecorderError(int errorCode, String errorText) {
        if (errorCode == RecorderStatus.ERROR) {
            this.call.handleRecordingFailure();
            AppStateManager.getInstance().logEvent(this.call.recordId, EventType.RECORD_CALL_FAILED, this.call.getString(R.string.error_recording_failed) + " " + errorText);
        } else if (errorCode == RecorderStatus.RETRY) {
            this.call.startRecording();
        }

    }
}
