package ru.alrenix.appui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The seek-bar dialog of the settings screens, on top of material-dialogs 0.9.2.3, which has no
 * seekbar(min, max, current), setByFormatUser, setByFormatUserProgress or ByFormatUser. It is the
 * library's determinate progress dialog whose bar the user drags; the library's
 * getCurrentProgress() reads the value back, counted from min. Build it with
 * {@code SeekBarDialog.Builder b = new SeekBarDialog.Builder(context); b.seekbar(min, max, current);}.
 */
public class SeekBarDialog extends MaterialDialog {

    /** Turns a seek-bar value into the text shown for it. */
    public interface ByFormatUser {
        String getFormat(int value);
    }

    public static class Builder extends MaterialDialog.Builder {
        /**
         * The bar itself runs from 0 to max - min; seekMin is added back for every shown value.
         */
        int seekMin;
        int seekCurrent;
        ByFormatUser byFormatUser;
        ByFormatUser byFormatUserProgress;

        public Builder(Context context) {
            super(context);
        }

        /** A seek bar from min to max that starts at current. */
        public Builder seekbar(int min, int max, int current) {
            seekMin = min;
            seekCurrent = current;
            // A determinate bar with min/max text. For example, min 5 and max 60 give a bar of 0
            // to 55.
            progress(false, max - min, true);
            return this;
        }

        /** Formats the value and the maximum of the min/max text (progressNumberFormat then takes strings). */
        public Builder setByFormatUser(ByFormatUser format) {
            byFormatUser = format;
            return this;
        }

        /** Formats the value of the progress label. */
        public Builder setByFormatUserProgress(ByFormatUser format) {
            byFormatUserProgress = format;
            return this;
        }

        @Override
        public MaterialDialog build() {
            return new SeekBarDialog(this);
        }

        String progressText(int value) {
            // Without a progress formatter, the library's percent format is used.
            return byFormatUserProgress != null ? byFormatUserProgress.getFormat(value) : progressPercentFormat.format(value);
        }

        String minMaxText(int value, int max) {
            return byFormatUser != null ? String.format(progressNumberFormat, byFormatUser.getFormat(value), byFormatUser.getFormat(max))
                    : String.format(progressNumberFormat, value, max);
        }
    }

    protected SeekBarDialog(final Builder builder) {
        super(builder);
        // The library's bar stays the holder that getCurrentProgress() reads; a SeekBar takes its
        // place on screen.
        final ProgressBar bar = getProgressBar();
        // With no determinate bar, the dialog stays as the library built it.
        if (bar == null || bar.isIndeterminate()) return;
        final TextView label = (TextView) findViewById(com.afollestad.materialdialogs.R.id.md_label);
        final TextView minMax = (TextView) findViewById(com.afollestad.materialdialogs.R.id.md_minMax);
        SeekBar seekBar = new SeekBar(getContext());
        // The same id keeps the labels' layout rules, which point at the bar.
        seekBar.setId(bar.getId());
        seekBar.setMax(bar.getMax());
        ViewGroup parent = (ViewGroup) bar.getParent();
        // Inserted at the bar's index with its layout params before the bar is removed, so the
        // position on screen is unchanged.
        parent.addView(seekBar, parent.indexOfChild(bar), bar.getLayoutParams());
        parent.removeView(bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                // Keeps the hidden bar in step, so getCurrentProgress() returns the dragged value.
                bar.setProgress(progress);
                // For example, with min 5 a drag to 10 shows the value for 15.
                label.setText(builder.progressText(builder.seekMin + progress));
                // seekMin plus the bar's max gives back the original max, for example 5 + 55 = 60.
                minMax.setText(builder.minMaxText(builder.seekMin + progress, builder.seekMin + bar.getMax()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });
        // Passing through max makes sure a change is reported, so the labels are filled.
        seekBar.setProgress(seekBar.getMax() + 1);
        // SeekBar clamps to 0 to max. With current equal to max this set changes nothing, and the
        // call above has already filled the labels.
        seekBar.setProgress(builder.seekCurrent - builder.seekMin);
    }
}
