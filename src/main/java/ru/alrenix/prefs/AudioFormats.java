package ru.alrenix.prefs;

import ru.alrenix.R;

/**
 * The output formats, indexed by SET_OUTPUT_FORMAT: 0 the system recorder, 1 MP3, 2 OGG, 3 to 5
 * MediaRecorder pairs. A row of two is {MediaRecorder.AudioEncoder, MediaRecorder.OutputFormat}
 * (DeviceUtils.getCodecId and getCodecOption); a row of one has no pair of its own.
 */
public final class AudioFormats {

    /**
     * One row index selects the row here, in extensions and in colorResIds. All three must keep
     * six entries in the same order.
     */
    public static final int[][] encoderParams = {
            {0},
            {0},
            {0},
            {1, 1},   // AMR_NB in THREE_GPP
            {2, 4},   // AMR_WB in AMR_WB
            {3, 6}    // AAC in AAC_ADTS
    };

    /**
     * Index 0 and index 4 both give "amr", so the extension alone does not tell the format.
     */
    public static final String[] extensions = {"amr", "mp3", "ogg", "3gp", "amr", "aac"};

    public static final int[] colorResIds = {
            R.color.color_amr,
            R.color.color_mp3,
            R.color.color_ogg,
            R.color.color_3gp,
            R.color.color_amr,
            R.color.color_aac
    };
}
